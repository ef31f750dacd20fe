/*
 * Wraps the shop web service for an Android client: cart, checkout, coupon, shipment, payment,
 * wallet, shop-location and price requests, plus the JSON parsers that turn their responses into
 * model objects. Each request method resolves a default tag and an endpoint URL, posts form
 * parameters through a fresh NetworkController (most include the user token), and reports back
 * through its own three-method listener. The success callback fires only when NetworkController's
 * status check passes. A server-declared failure goes to the Failure method with the response's
 * message, and a transport problem goes to the Error method with NetworkErrors. The parse methods
 * are public, catch their own JSONExceptions and return partly filled or empty models rather than
 * throwing, so callers can also feed them responses obtained elsewhere.
 */
package ir.cylatec.webservice.shop.controller;

import android.content.Context;
import android.util.Log;

import com.androidnetworking.common.Priority;
import com.google.gson.Gson;

import ir.cylatec.coreframework.utils.config.OfflineRequestConfig;
import ir.cylatec.coreframework.utils.network.NetworkController;
import ir.cylatec.coreframework.utils.network.NetworkErrors;
import ir.cylatec.coreframework.utils.network.WebServiceMode;
import ir.cylatec.webservice.club.model.LocationModel;
import ir.cylatec.webservice.generaltasks.controller.GeneralTasksController;
import ir.cylatec.webservice.shop.model.PaymentMethodModel;
import ir.cylatec.webservice.shop.model.PriceModel;
import ir.cylatec.webservice.shop.model.ShipmentModel;
import ir.cylatec.webservice.shop.model.ShopAttributeModel;
import ir.cylatec.webservice.shop.model.ShopBranchModel;
import ir.cylatec.webservice.shop.model.ShopCartModel;
import ir.cylatec.webservice.shop.model.ShopContentModel;
import ir.cylatec.webservice.shop.model.ShopProductModel;
import ir.cylatec.webservice.shop.model.WalletChargeSettingModel;
import ir.cylatec.webservice.user.controller.UserController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class holds no fields, so instances are interchangeable. Each request method that talks to
 * the network builds its own NetworkController and captures it in the anonymous response handler,
 * so nothing is shared between calls and calls may be issued in any order.
 */
public class ShopController {
    /**
     * Shared worker behind both public add-to-cart entry points. It posts id, count, token, attr,
     * unit and update to the add-to-cart endpoint. The update flag is inverted from hasAttr:
     * hasAttr true sends "0" and hasAttr false sends "1". The attribute map travels as one JSON
     * string, not as separate form fields.
     */
    private void addToCart(String attrId, String productId, String quantity, boolean hasAttr, HashMap<String, String> attr,
                           String unit, Context context, String domain, String tag,
                           Map<String, String> headers, Priority priority, OnAddToCartListener onAddToCartListener) {
        NetworkController networkController = new NetworkController();
        // When the caller passes no tag, a fixed default is used. The tag is handed to
        // sendPostRequest along with the URL, so callers that pass their own tag get that value
        // instead.
        tag = (tag == null ? "SHOP_ADD_TO_CARD_TAG" : tag);
        // With a null domain, concatDomain gets only the endpoint name. Otherwise the caller's
        // domain is combined with it. The same two-way choice is repeated in every request method
        // below, each with its own endpoint name.
        domain = (domain != null ? networkController.concatDomain(domain, "add-to-cart", Boolean.TRUE) : networkController.concatDomain("add-to-cart", Boolean.TRUE));
        // Gson turns the map into JSON text. For example, a map holding size to L becomes
        // {"size":"L"}. With several entries the key order follows HashMap iteration, which is not
        // fixed.
        String attrHash = new Gson().toJson(attr);

        // setPostRequestParams pairs names and values by position. Both arrays must keep the same
        // length and order, or a value will be sent under the wrong name.
        networkController.sendPostRequest(context, domain, tag, networkController.setPostRequestParams(
                new String[]{"id", "count", "token", "attr", "unit", "update"},
                new String[]{productId, quantity, networkController.getUserToken(context), attrHash, unit, hasAttr ? "0" : "1"}),
                headers, priority, false, new NetworkController.OnRequestListener() {

                    @Override
                    public void onResponseSuccess(JSONObject response, WebServiceMode webServiceMode) {
                        try {
                            // Only a response that passes NetworkController's status check reaches
                            // the field reads. Any other response is routed to the Failure
                            // callback with the server's message.
                            if (networkController.checkRequestStatusIsOK(response)) {
                                // The listener's first argument, named total, receives the
                                // response's "count". Its third argument, totalText, receives the
                                // response's "total". For example,
                                // {"count":"3","counter":"5","total":"12,000"} yields
                                // onAddToCartSuccess("3", "5", "12,000", message, response).
                                String total = response.getString("count");
                                String counter = response.getString("counter");
                                String totalText = response.getString("total");
                                // On success the message extracted by getRequestErrorMsg is still
                                // passed along, so the UI can show whatever text the server
                                // returned with the OK status.
                                onAddToCartListener.onAddToCartSuccess(total, counter, totalText, networkController.getRequestErrorMsg(response), response);
                            } else {
                                onAddToCartListener.onAddToCartFailure(networkController.getRequestErrorMsg(response));
                            }
                        } catch (JSONException e) {
                            // If any of the three keys is missing, getString throws before the
                            // listener is called. The exception is only printed, so in that case
                            // the caller receives none of the three callbacks.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponseError(NetworkErrors networkErrors) {
                        // Transport-level problems arrive here without a JSON body. They are kept
                        // apart from server-declared failures, which come through
                        // onResponseSuccess with a non-OK status.
                        onAddToCartListener.onAddToCartError(networkErrors);
                    }
                });
    }

    /**
     * Entry point for products with attributes. becount is passed straight through as hasAttr, so
     * true sends update "0" and false sends update "1". The attribute map is serialized to JSON
     * before sending.
     */
    public void addToCartAttr(String attrId, String productId, String quantity, boolean becount, HashMap<String, String> attr,
                              String unit, Context context, String domain, String tag,
                              Map<String, String> headers, Priority priority,
                              OnAddToCartListener onAddToCartListener) {
        // Delegates to the private worker on a new instance. Because the class has no state, this
        // behaves the same as calling it on this instance.
        new ShopController().addToCart(attrId, productId, quantity, becount , attr, unit, context, domain, tag, headers, priority, onAddToCartListener);
    }

    /**
     * Exactly one of these methods is expected per request. Success carries the parsed cart
     * figures, Failure carries the server's message, and Error carries the network-level problem.
     */
    public interface OnAddToCartListener {
        void onAddToCartSuccess(String total, String counter, String totalText, String errorMessage,  JSONObject response);

        void onAddToCartFailure(String errorMessage);

        void onAddToCartError(NetworkErrors networkErrors);
    }

    /**
     * becount is forwarded as hasAttr exactly as in addToCartAttr, so it sets the update flag the
     * same way. attrId is an empty string here.
     */
    public void addToCart(String productId, String quantity, boolean becount, Context context, String domain,
                          String tag, Map<String, String> headers, Priority priority,
                          OnAddToCartListener onAddToCartListener) {
        // The short overload sends no unit and a null attribute map, which is serialized
        // as the text "null".
        new ShopController().addToCart("", productId, quantity, becount , null, null,
                context, domain, tag, headers, priority, onAddToCartListener);
    }

    /**
     * Fetches the current cart for the token holder. Only the token is posted. enableCache and any
     * offline request configs are forwarded unchanged to sendPostRequest, unlike the cart-changing
     * methods, which always pass false.
     */
    public void getShoppingCart(Context context, String domain, String tag,
                                Map<String, String> headers, Priority priority, boolean enableCache,
                                final OnGetShoppingCartListener onShoppingCartListener, OfflineRequestConfig... offlineRequestConfigs) {
        NetworkController networkController = new NetworkController();
        tag = (tag == null ? "SHOP_GET_CART_TAG" : tag);
        domain = (domain != null ? networkController.concatDomain(domain, "get-shopping-cart", Boolean.TRUE) : networkController.concatDomain("get-shopping-cart", Boolean.TRUE));
        // The single-pair form of setPostRequestParams is used because the token is the only
        // parameter this endpoint receives.
        networkController.sendPostRequest(context, domain, tag, networkController.setPostRequestParams("token",
                networkController.getUserToken(context)), headers, priority, enableCache, new NetworkController.OnRequestListener() {

            @Override
            public void onResponseSuccess(JSONObject response, WebServiceMode webServiceMode) {
                if (networkController.checkRequestStatusIsOK(response)) {
                    // parseShopCart swallows its own JSON errors and returns a model in every
                    // case. So whenever the status is OK the success callback fires, even if the
                    // cart fields are missing, and fields that were absent are simply left unset.
                    ShopCartModel cart = parseShopCart(response);
                    onShoppingCartListener.onGetShoppingCartSuccess(cart, response);
                } else {
                    onShoppingCartListener.onGetShoppingCartFailure(networkController.getRequestErrorMsg(response));
                }
            }

            @Override
            public void onResponseError(NetworkErrors networkErrors) {
                onShoppingCartListener.onGetShoppingCartError(networkErrors);
            }
        }, offlineRequestConfigs);
    }

    public interface OnGetShoppingCartListener {
        void onGetShoppingCartSuccess(ShopCartModel shoppingCart, JSONObject response);

        void onGetShoppingCartFailure(String errorMessage);

        void onGetShoppingCartError(NetworkErrors networkErrors);
    }

    /**
     * Changes the quantity of one existing cart line, identified by cartItemId rather than by
     * product id. The response's updated totals are passed to the listener.
     */
    public void updateCartQuantity(String quantity, String cartItemId, Context context, String domain, String tag,
                                   Map<String, String> headers, Priority priority,
                                   final OnUpdateQuantityListener onUpdateQuantityListener) {
        final NetworkController controller = new NetworkController();
        tag = (tag == null ? "SHOP_CH_CART_QUANTITY_TAG" : tag);
        domain = (domain != null ? controller.concatDomain(domain, "change-cart-quantity", Boolean.TRUE) : controller.concatDomain("change-cart-quantity", Boolean.TRUE));
        // Parameter order is quantity, id, token, with cartItemId sent under the name "id".
        // Caching is forced off because this call changes server state.
        controller.sendPostRequest(context, domain, tag, controller.setPostRequestParams(new String[]{"quantity", "id", "token"},
                new String[]{quantity, cartItemId, controller.getUserToken(context)}), headers, priority, false, new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject response, WebServiceMode webServiceMode) {
                if (controller.checkRequestStatusIsOK(response)) {
                    try {
                        // All five keys must be present. If any is missing, getString throws and
                        // no callback reaches the listener.
                        String totalText = response.getString("total_text");
                        String cartTotalText = response.getString("cart_total_text");
                        String total = response.getString("total");
                        String count = response.getString("count");
                        String counter = response.getString("counter");
                        // The listener's argument order differs from the read order:
                        // cart_total_text comes first, then total_text, count, counter and total.
                        // For example, a response with total_text "5,000" and cart_total_text
                        // "20,000" calls onUpdateQuantitySuccess("20,000", "5,000", …).
                        onUpdateQuantityListener.onUpdateQuantitySuccess(cartTotalText, totalText, count, counter, total,
                                controller.getRequestErrorMsg(response), response);
                    } catch (JSONException e) {
                        // A JSONException only prints its stack trace. The listener is never told,
                        // so UI waiting on this call gets no completion signal.
                        e.printStackTrace();
                    }
                } else {
                    onUpdateQuantityListener.onUpdateQuantityFailure(controller.getRequestErrorMsg(response));
                }
            }

            @Override
            public void onResponseError(NetworkErrors networkErrors) {
                onUpdateQuantityListener.onUpdateQuantityError(networkErrors);
            }
        });
    }

    public interface OnUpdateQuantityListener {
        void onUpdateQuantitySuccess(String cartTotalText, String totalText, String count, String counter, String total, String errorMessage, JSONObject response);

        void onUpdateQuantityFailure(String errorMessage);

        void onUpdateQuantityError(NetworkErrors networkErrors);
    }

    /**
     * Sends the checkout choices in one request: shipping method, address, raddress, branch and
     * payment. The success response is not parsed further; the listener gets the raw JSON.
     */
    public void selectInvoiceAddressAndShipment(String shipping, String address, String raddress, String branch_id, int payment,
                                                Context context, String domain, String tag, Map<String, String> headers, Priority priority,
                                                OnSelectInvoiceAddressListener onSelectInvoiceAddressListener) {
        NetworkController networkController = new NetworkController();
        tag = (tag == null ? "SHOP_SELECT_SHIPPMENT_ADDRESS_TAG" : tag);
        domain = (domain != null ? networkController.concatDomain(domain, "select-shipping-address", Boolean.TRUE) : networkController.concatDomain("select-shipping-address", Boolean.TRUE));
        String key = networkController.getUserToken(context);
        // branch_id is posted under the name "shop" and the int payment is turned into text, so
        // payment 2 is sent as "2". Null string values are passed on as given to
        // setPostRequestParams.
        networkController.sendPostRequest(context, domain, tag, networkController.setPostRequestParams(new String[]{"token", "shipping", "address", "raddress", "shop", "payment"},
                new String[]{key, shipping, address, raddress, branch_id, String.valueOf(payment)}), headers, priority, false, new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject response, WebServiceMode webServiceMode) {
                if (networkController.checkRequestStatusIsOK(response)) {
                    // The success callback gets the text from getRequestErrorMsg as its message,
                    // the same extractor used for failures.
                    onSelectInvoiceAddressListener.onSelectInvoiceAddressSuccess(networkController.getRequestErrorMsg(response), response);
                } else {
                    onSelectInvoiceAddressListener.onSelectInvoiceAddressFailure(networkController.getRequestErrorMsg(response));
                }
            }

            @Override
            public void onResponseError(NetworkErrors networkErrors) {
                onSelectInvoiceAddressListener.onSelectInvoiceAddressError(networkErrors);
            }
        });
    }

    public interface OnSelectInvoiceAddressListener {
        void onSelectInvoiceAddressSuccess(String errorMessage, JSONObject response);

        void onSelectInvoiceAddressFailure(String errorMessage);

        void onSelectInvoiceAddressError(NetworkErrors networkErrors);
    }

    /**
     * Fetches the available payment methods together with the order totals. The request can be
     * served from cache or offline configs when the caller enables them.
     */
    public void getPaymentMethodList(Context context, String domain, String tag,
                                     Map<String, String> headers, Priority priority, boolean enableCache,
                                     final OnGetPaymentMethodListListener onGetPaymentMethodListener,
                                     OfflineRequestConfig... offlineRequestConfigs) {
        NetworkController networkController = new NetworkController();
        tag = (tag == null ? "SHOP_GET_PAYMENT_TAG" : tag);
        domain = (domain != null ? networkController.concatDomain(domain, "get-payment-methods", Boolean.TRUE) : networkController.concatDomain("get-payment-methods", Boolean.TRUE));
        // Only the token is posted, so the server decides which methods and totals apply from the
        // token holder's cart.
        networkController.sendPostRequest(context, domain, tag, networkController.setPostRequestParams("token", networkController.getUserToken(context)), headers, priority, enableCache, new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject response, WebServiceMode webServiceMode) {
                ArrayList<PaymentMethodModel> paymentMethodModels;
                try {
                    if (networkController.checkRequestStatusIsOK(response)) {
                        // Four totals are read first: count, shipping as shipmentPrice, total as
                        // totalPrice and sum as firstPrice. A missing key throws before the list
                        // is parsed, and no callback follows.
                        String count = response.getString("count");
                        String shipmentPrice = response.getString("shipping");
                        String totalPrice = response.getString("total");
                        String firstPrice = response.getString("sum");
                        // parsePaymentMethod reads the "data" array when it exists and falls back
                        // to "listwbs". It returns an empty list rather than throwing if neither
                        // parses.
                        paymentMethodModels = parsePaymentMethod(response);
                        onGetPaymentMethodListener.onGetPaymentMethodListSuccess(paymentMethodModels, count, shipmentPrice, totalPrice, firstPrice, response);
                    } else {
                        onGetPaymentMethodListener.onGetPaymentMethodListFailure(networkController.getRequestErrorMsg(response));
                    }
                } catch (Exception e) {
                    // This catch takes any Exception, not only JSONException. A runtime exception
                    // thrown by the listener's own success or failure method is also caught and
                    // printed here instead of propagating.
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponseError(NetworkErrors networkErrors) {
                onGetPaymentMethodListener.onGetPaymentMethodListError(networkErrors);
            }
        }, offlineRequestConfigs);
    }

    public interface OnGetPaymentMethodListListener {
        void onGetPaymentMethodListSuccess(ArrayList<PaymentMethodModel> paymentMethodModels, String count, String shipmentPrice,
                                           String totalPrice, String firstPrice, JSONObject response);

        void onGetPaymentMethodListFailure(String errorMessage);

        void onGetPaymentMethodListError(NetworkErrors networkErrors);
    }

    /**
     * Selects a payment method for the order. The response carries either a message to show or a
     * link to follow, and both reach the listener.
     */
    public void selectPaymentMethod(String id, Context context, String domain, String tag,
                                    Map<String, String> headers, Priority priority, OnSelectPaymentMethodListener onSelectPaymentMethodListener) {
        NetworkController networkController = new NetworkController();
        tag = (tag == null ? "SHOP_SELECT_PAYMENT_METHOD_TAG" : tag);
        domain = (domain != null ? networkController.concatDomain(domain, "select-payment-method", Boolean.TRUE) : networkController.concatDomain("select-payment-method", Boolean.TRUE));
        String key = networkController.getUserToken(context);
        networkController.sendPostRequest(context, domain, tag, networkController.setPostRequestParams(new String[]{"token", "payment"},
                new String[]{key, id}), headers, priority, false, new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject response, WebServiceMode webServiceMode) {
                // Both outputs start empty, so the listener always receives non-null strings, with
                // "" meaning that key was not present.
                String msg = "";
                String link = "";
                try {
                    if (networkController.checkRequestStatusIsOK(response)) {

                        // message wins over link. If the response has both, only msg is filled and
                        // link stays "". For example, {"message":"paid from wallet","link":"…"}
                        // gives ("paid from wallet", "", response).
                        if (response.has("message")) {
                            msg = response.getString("message");
                        } else if (response.has("link")) {
                            link = response.getString("link");
                        }
                        // The success callback fires even when neither key exists, in which case
                        // both strings are empty. The listener must check which one is non-empty.
                        onSelectPaymentMethodListener.onSelectPaymentMethodSuccess(msg, link, response);
                    } else {
                        onSelectPaymentMethodListener.onSelectPaymentMethodFailure(networkController.getRequestErrorMsg(response));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponseError(NetworkErrors networkErrors) {
                onSelectPaymentMethodListener.onSelectPaymentMethodError(networkErrors);
            }
        });
    }

    public interface OnSelectPaymentMethodListener {
        void onSelectPaymentMethodSuccess(String msg, String link, JSONObject response);

        void onSelectPaymentMethodFailure(String errorMessage);

        void onSelectPaymentMethodError(NetworkErrors networkErrors);
    }

    /**
     * Applies a coupon code to the cart by posting the token and the code to the coupon endpoint.
     */
    public void addOfferRequest(String code, Context context, String domain, String tag,
                                Map<String, String> headers, Priority priority,
                                final OnAddOfferRequestListener onOfferRequestListener) {
        NetworkController networkController = new NetworkController();
        tag = (tag == null ? "SHOP_ADD_OFFER_REQUEST_TAG" : tag);
        domain = (domain != null ? networkController.concatDomain(domain, "coupon", Boolean.TRUE) : networkController.concatDomain("coupon", Boolean.TRUE));
        String key = networkController.getUserToken(context);
        networkController.sendPostRequest(context, domain, tag, networkController.setPostRequestParams(new String[]{"token", "code"},
                new String[]{key, code}), headers, priority, false, new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject response, WebServiceMode webServiceMode) {
                String message;
                String off;
                String total;
                try {
                    if (networkController.checkRequestStatusIsOK(response)) {
                        // message, off and total are all required. If one is missing, the
                        // exception is printed and the listener receives nothing.
                        message = response.getString("message");
                        off = response.getString("off");
                        total = response.getString("total");
                        // The argument order is off, total, message, which differs from the order
                        // the fields are read in.
                        onOfferRequestListener.onAddOfferRequestSuccess(off, total, message, response);
                    } else {
                        onOfferRequestListener.onAddOfferRequestFailure(networkController.getRequestErrorMsg(response));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponseError(NetworkErrors networkErrors) {
                onOfferRequestListener.onAddOfferRequestError(networkErrors);
            }
        });
    }

    public interface OnAddOfferRequestListener {
        void onAddOfferRequestSuccess(String off,String total, String message, JSONObject response);

        void onAddOfferRequestFailure(String errorMessage);

        void onAddOfferRequestError(NetworkErrors networkErrors);
    }

    /**
     * Removes the applied coupon. Only the token is posted, so the server resolves which coupon to
     * drop.
     */
    public void deleteOfferRequest(Context context, String domain, String tag,
                                   Map<String, String> headers, Priority priority, final OnDeleteOfferRequestListener onDeleteOfferRequestListener) {
        NetworkController networkController = new NetworkController();
        tag = (tag == null ? "SHOP_DELETE_OFFER_REQUEST_TAG" : tag);
        domain = (domain != null ? networkController.concatDomain(domain, "coupon-off", Boolean.TRUE) : networkController.concatDomain("coupon-off", Boolean.TRUE));
        String key = networkController.getUserToken(context);
        // This uses the array form of setPostRequestParams with a single pair, and the request is
        // equivalent to the single-pair form used elsewhere.
        networkController.sendPostRequest(context, domain, tag, networkController.setPostRequestParams(new String[]{"token"}, new String[]{key}), headers, priority, false, new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject response, WebServiceMode webServiceMode) {
                String message;
                String total;
                try {
                    if (networkController.checkRequestStatusIsOK(response)) {
                        // Both message and total must be present. The new total after removing the
                        // discount is passed first to the listener.
                        message = response.getString("message");
                         total = response.getString("total");
                        onDeleteOfferRequestListener.onDeleteOfferRequestSuccess(total,message, response);
                    } else {
                        onDeleteOfferRequestListener.onDeleteOfferRequestFailure(networkController.getRequestErrorMsg(response));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponseError(NetworkErrors networkErrors) {
                onDeleteOfferRequestListener.onDeleteOfferRequestError(networkErrors);
            }
        });
    }

    public interface OnDeleteOfferRequestListener {
        void onDeleteOfferRequestSuccess(String total, String message, JSONObject response);

        void onDeleteOfferRequestFailure(String errorMessage);

        void onDeleteOfferRequestError(NetworkErrors networkErrors);
    }

    /**
     * Loads the shipment methods and the shop branches from one response, so a screen can offer
     * delivery and pickup options together.
     */
    public void getShipmentMethodList(Context context, String domain, String tag,
                                      Map<String, String> headers, Priority priority,
                                      boolean enableCache, final OnGetShipmentsListener onGetShipmentsListener,
                                      OfflineRequestConfig... offlineRequestConfigs) {
        final NetworkController networkController = new NetworkController();
        tag = (tag == null ? "SHOP_GET_SHIPMENTS_TAG" : tag);
        domain = (domain != null ? networkController.concatDomain(domain, "get-shipments", Boolean.TRUE) : networkController.concatDomain("get-shipments", Boolean.TRUE));
        networkController.sendPostRequest(context, domain, tag, networkController.setPostRequestParams("token", networkController.getUserToken(context)), headers, priority, enableCache, new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject response, WebServiceMode webServiceMode) {
                ArrayList<ShipmentModel> shipmentModelList;
                ArrayList<ShopBranchModel> shopBranchList;
                // A single OK response feeds two parsers. "list" becomes shipment methods and
                // "shops" becomes branches. Each parser returns an empty list when its key is
                // absent, so neither argument is null.
                if (networkController.checkRequestStatusIsOK(response)) {
                    shipmentModelList = parseShipmentMethodList(response);
                    shopBranchList = parseShopBranchList(response);
                    onGetShipmentsListener.onGetShipmentsSuccess(shipmentModelList, shopBranchList, response);
                } else {
                    onGetShipmentsListener.onGetShipmentsFailure(networkController.getRequestErrorMsg(response));
                }
            }

            @Override
            public void onResponseError(NetworkErrors networkErrors) {
                onGetShipmentsListener.onGetShipmentsError(networkErrors);
            }
        }, offlineRequestConfigs);
    }

    public interface OnGetShipmentsListener {
        void onGetShipmentsSuccess(ArrayList<ShipmentModel> shipmentModels, ArrayList<ShopBranchModel> shopBranchModels, JSONObject response);

        void onGetShipmentsFailure(String errorMessage);

        void onGetShipmentsError(NetworkErrors networkErrors);
    }

    /**
     * Chooses a shipment method. The value passed as shopId is posted under the name "invoice",
     * next to the token and the method id.
     */
    public void selectShipmentMethod(String id, String shopId, Context context, String domain, String tag,
                                     Map<String, String> headers, Priority priority, OnSelectShipmentsListener onSelectShipmentsListener) {

        NetworkController networkController = new NetworkController();
        tag = (tag == null ? "SHOP_SELECT_SHIPMENT_TAG" : tag);
        domain = (domain != null ? networkController.concatDomain(domain, "select-shipment", Boolean.TRUE) : networkController.concatDomain("select-shipment", Boolean.TRUE));
        String key = networkController.getUserToken(context);
        networkController.sendPostRequest(context, domain, tag, networkController.setPostRequestParams(new String[]{"token", "id", "invoice"},
                new String[]{key, id, shopId}), headers, priority, false, new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject response, WebServiceMode webServiceMode) {
                if (networkController.checkRequestStatusIsOK(response)) {
                    // On success, the listener receives the message extracted by
                    // getRequestErrorMsg and the raw response.
                    onSelectShipmentsListener.onSelectShipmentsSuccess(networkController.getRequestErrorMsg(response), response);
                } else {
                    onSelectShipmentsListener.onSelectShipmentsFailure(networkController.getRequestErrorMsg(response));
                }
            }

            @Override
            public void onResponseError(NetworkErrors networkErrors) {
                onSelectShipmentsListener.onSelectShipmentsError(networkErrors);
            }
        });
    }

    public interface OnSelectShipmentsListener {
        void onSelectShipmentsSuccess(String message, JSONObject response);

        void onSelectShipmentsFailure(String errorMessage);

        void onSelectShipmentsError(NetworkErrors networkErrors);
    }

    /**
     * Removes one cart line by its id and returns the cart's updated counters and totals.
     */
    public void deleteCartItem(String id, Context context, String domain, String tag,
                               Map<String, String> headers, Priority priority, OnDeleteCartItemListener onDeleteCartItemListener) {

        NetworkController networkController = new NetworkController();
        tag = (tag == null ? "SHOP_DELETE_CART_CONTENT_TAG" : tag);
        domain = (domain != null ? networkController.concatDomain(domain, "delete-cart-content", Boolean.TRUE) : networkController.concatDomain("delete-cart-content", Boolean.TRUE));
        String key = networkController.getUserToken(context);
        networkController.sendPostRequest(context, domain, tag, networkController.setPostRequestParams(new String[]{"token", "id"},
                new String[]{key, id}), headers, priority, false, new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject response, WebServiceMode webServiceMode) {
                try {
                    if (networkController.checkRequestStatusIsOK(response)) {
                        // Four keys are read: message, counter, total and cart_total_text. If any
                        // is missing, the listener gets no callback.
                        String message = response.getString("message");
                        String totalCounter = response.getString("counter");
                        String total = response.getString("total");
                        String cartTotal = response.getString("cart_total_text");
                        // The argument order is message, response, counter, total,
                        // cart_total_text. The raw response sits second here, unlike the other
                        // listeners, where it comes last.
                        onDeleteCartItemListener.onDeleteCartItemSuccess(message, response, totalCounter, total, cartTotal);
                    } else {
                        onDeleteCartItemListener.onDeleteCartItemFailure(networkController.getRequestErrorMsg(response));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponseError(NetworkErrors networkErrors) {

                onDeleteCartItemListener.onDeleteCartItemError(networkErrors);
            }
        });
    }

    public interface OnDeleteCartItemListener {
        void onDeleteCartItemSuccess(String errorMessage, JSONObject response, String totalCounter, String total, String cartTotalText);

        void onDeleteCartItemFailure(String errorMessage);

        void onDeleteCartItemError(NetworkErrors networkErrors);
    }

    /**
     * Fetches the wallet limits and the payment gateways for charging. Caching and offline configs
     * pass through like the other read-only calls.
     */
    public void getWalletChargeSetting(Context context, String domain, String tag, Map<String, String> headers,
                                       Priority priority, boolean enableCache, final OnGetWalletChargeSettingListener onGetWalletChargeSettingListener,
                                       OfflineRequestConfig... offlineRequestConfigs) {
        final NetworkController networkController = new NetworkController();
        tag = (tag == null ? "SHOP_WALLET_CHARGE_SETTING_TAG" : tag);
        domain = (domain != null ? networkController.concatDomain(domain, "wallet-charge-setting", Boolean.TRUE) : networkController.concatDomain("wallet-charge-setting", Boolean.TRUE));
        networkController.sendPostRequest(context, domain, tag, networkController.setPostRequestParams("token", networkController.getUserToken(context)), headers, priority, enableCache, new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject response, WebServiceMode webServiceMode) {
                WalletChargeSettingModel walletChargeSetting;
                if (networkController.checkRequestStatusIsOK(response)) {
                    // parseWalletChargeSetting fills absent text fields with "" and catches its
                    // own errors, so the success callback always gets a non-null model.
                    walletChargeSetting = parseWalletChargeSetting(response);
                    onGetWalletChargeSettingListener.onGetWalletChargeSettingSuccess(walletChargeSetting, response);
                } else {
                    onGetWalletChargeSettingListener.onGetWalletChargeSettingFailure(networkController.getRequestErrorMsg(response));
                }
            }

            @Override
            public void onResponseError(NetworkErrors networkErrors) {
                onGetWalletChargeSettingListener.onGetWalletChargeSettingError(networkErrors);
            }
        }, offlineRequestConfigs);
    }

    public interface OnGetWalletChargeSettingListener {
        void onGetWalletChargeSettingSuccess(WalletChargeSettingModel walletChargeSettingModel, JSONObject response);

        void onGetWalletChargeSettingFailure(String errorMessage);

        void onGetWalletChargeSettingError(NetworkErrors networkErrors);
    }

    /**
     * Starts a wallet top-up. The gateway id is posted as "payment" and the amount as "amount",
     * and the response's link is handed back for the caller to open.
     */
    public void requestWalletCharge(String id, String amount, Context context, String domain, String tag,
                                    Map<String, String> headers, Priority priority,
                                    OnRequestWalletChargeListener onRequestWalletChargeListener) {
        NetworkController networkController = new NetworkController();
        tag = (tag == null ? "SHOP_WALLET_CHARGE_TAG" : tag);
        domain = (domain != null ? networkController.concatDomain(domain, "wallet-charge", Boolean.TRUE) : networkController.concatDomain("wallet-charge", Boolean.TRUE));
        String key = networkController.getUserToken(context);
        networkController.sendPostRequest(context, domain, tag, networkController.setPostRequestParams(new String[]{"token", "payment", "amount"},
                new String[]{key, id, amount}), headers, priority, false, new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject response, WebServiceMode webServiceMode) {
                try {
                    if (networkController.checkRequestStatusIsOK(response)) {
                        // link is required. Without it the exception is printed and the listener
                        // is not called.
                        String link = response.getString("link");
                        onRequestWalletChargeListener.onRequestWalletChargeSuccess(link, response);
                    } else {
                        onRequestWalletChargeListener.onRequestWalletChargeFailure(networkController.getRequestErrorMsg(response));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponseError(NetworkErrors networkErrors) {
                onRequestWalletChargeListener.onRequestWalletChargeError(networkErrors);
            }
        });
    }

    public interface OnRequestWalletChargeListener {
        void onRequestWalletChargeSuccess(String link, JSONObject response);

        void onRequestWalletChargeFailure(String errorMessage);

        void onRequestWalletChargeError(NetworkErrors networkErrors);
    }

    /**
     * Withdraws from the wallet through the "wallet" endpoint. The amount parameter is posted
     * under the name "price", together with a free-text description.
     */
    public void requestWalletDeCharge(String amount, String description, Context context, String domain, String tag,
                                      Map<String, String> headers, Priority priority,
                                      OnRequestWalletDeChargeListener onRequestWalletDeChargeListener) {
        NetworkController networkController = new NetworkController();
        tag = (tag == null ? "SHOP_WALLET_DECHARGE_TAG" : tag);
        domain = (domain != null ? networkController.concatDomain(domain, "wallet", Boolean.TRUE) : networkController.concatDomain("wallet", Boolean.TRUE));
        String key = networkController.getUserToken(context);
        networkController.sendPostRequest(context, domain, tag, networkController.setPostRequestParams(new String[]{"token", "description", "price"},
                new String[]{key, description, amount}), headers, priority, false, new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject response, WebServiceMode webServiceMode) {
                try {
                    if (networkController.checkRequestStatusIsOK(response)) {
                        // Only a message is expected back. Its absence silences the callbacks,
                        // just as missing keys do in the other handlers.
                        String message = response.getString("message");
                        onRequestWalletDeChargeListener.onRequestWalletDeChargeSuccess(message, response);
                    } else {
                        onRequestWalletDeChargeListener.onRequestWalletDeChargeFailure(networkController.getRequestErrorMsg(response));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponseError(NetworkErrors networkErrors) {
                onRequestWalletDeChargeListener.onRequestWalletDeChargeError(networkErrors);
            }
        });
    }

    public interface OnRequestWalletDeChargeListener {
        void onRequestWalletDeChargeSuccess(String message, JSONObject response);

        void onRequestWalletDeChargeFailure(String errorMessage);

        void onRequestWalletDeChargeError(NetworkErrors networkErrors);
    }

    /**
     * Lists shops as LocationModel entries. It shares its default tag and endpoint with
     * getShopInfo and differs only in sending no id.
     */
    public void getShopList(Context context, String domain, String tag, Map<String, String> headers,
                            Priority priority, boolean enableCache, final OnGetShopListListener onGetShopListListener,
                            OfflineRequestConfig... offlineRequestConfigs) {
        NetworkController networkController = new NetworkController();
        tag = (tag == null ? "SHOP_GET_SHOP_INFO_TAG" : tag);
        domain = (domain != null ? networkController.concatDomain(domain, "get-shop-info", Boolean.TRUE) : networkController.concatDomain("get-shop-info", Boolean.TRUE));
        networkController.sendPostRequest(context, domain, tag, networkController.setPostRequestParams("token",
                networkController.getUserToken(context)), headers, priority, enableCache, new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject response, WebServiceMode webServiceMode) {
                if (networkController.checkRequestStatusIsOK(response)) {
                    JSONArray locationArray;
                    JSONObject item;
                    // The list is created before parsing. If "list" is missing it stays empty, and
                    // if element i fails to parse, the items before i are kept. For example, a bad
                    // second element yields a one-item list. The success callback fires in both
                    // cases.
                    ArrayList<LocationModel> locationModels = new ArrayList<>();
                    try {
                        locationArray = response.getJSONArray("list");
                        for (int i = 0; i < locationArray.length(); i++) {
                            item = locationArray.getJSONObject(i);
                            // parseShopsLocation catches its own errors, so a shop missing its
                            // title or contacts is still added, just partly filled.
                            locationModels.add(parseShopsLocation(item ));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // This call sits outside the try, so it runs after a partial parse as well as
                    // after a full one.
                    onGetShopListListener.onGetShopListSuccsess(locationModels, response);
                } else {
                    onGetShopListListener.onGetShopListFailure(networkController.getRequestErrorMsg(response));
                }
            }

            @Override
            public void onResponseError(NetworkErrors networkErrors) {
                onGetShopListListener.onGetShopListError(networkErrors);
            }
        }, offlineRequestConfigs);
    }

    public interface OnGetShopListListener {
        void onGetShopListSuccsess(ArrayList<LocationModel> shopList, JSONObject response);

        void onGetShopListFailure(String errorMessage);

        void onGetShopListError(NetworkErrors networkErrors);
    }

    /**
     * Fetches one shop by id from the same endpoint as getShopList, and reads the single "shop"
     * object instead of the "list" array.
     */
    public void getShopInfo(String id, Context context, String domain, String tag, Map<String, String> headers, Priority priority,
                            boolean enableCache, final OnGetShopInfoListener onGetShopInfoListener, OfflineRequestConfig... offlineRequestConfigs) {
        NetworkController networkController = new NetworkController();
        tag = (tag == null ? "SHOP_GET_SHOP_INFO_TAG" : tag);
        domain = (domain != null ? networkController.concatDomain(domain, "get-shop-info", Boolean.TRUE) : networkController.concatDomain("get-shop-info", Boolean.TRUE));
        String key = networkController.getUserToken(context);
        networkController.sendPostRequest(context, domain, tag, networkController.setPostRequestParams(new String[]{"token", "id"},
                new String[]{key, id}), headers, priority, enableCache, new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject response, WebServiceMode webServiceMode) {

                if (networkController.checkRequestStatusIsOK(response)) {
                    // The blank model is the fallback. If "shop" is missing, getJSONObject throws
                    // and the listener receives this empty LocationModel instead of null.
                    LocationModel location = new LocationModel();
                    try {
                        location = parseShopsLocation(response.getJSONObject("shop"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    onGetShopInfoListener.onGetShopInfoSuccsess(location, response);
                } else {
                    onGetShopInfoListener.onGetShopInfoFailure(networkController.getRequestErrorMsg(response));
                }
            }

            @Override
            public void onResponseError(NetworkErrors networkErrors) {
                onGetShopInfoListener.onGetShopInfoError(networkErrors);
            }
        }, offlineRequestConfigs);
    }

    public interface OnGetShopInfoListener {
        void onGetShopInfoSuccsess(LocationModel shop, JSONObject response);

        void onGetShopInfoFailure(String errorMessage);

        void onGetShopInfoError(NetworkErrors networkErrors);
    }

    /**
     * Asks the server to price a product for a given attribute string and quantity. No user token
     * is posted, so the request carries only id, attr and count.
     */
    public void computePrice(String productId, String attr, String quantity, Context context, String domain,
                             String tag, Map<String, String> headers, Priority priority,
                             boolean enableCache, final OnComputePriceListener onComputePriceListener,
                             OfflineRequestConfig... offlineRequestConfigs) {
        NetworkController networkController = new NetworkController();
        tag = (tag == null ? "SHOP_COMPUTE_PRICE_TAG" : tag);
        domain = (domain != null ? networkController.concatDomain(domain, "compute-price", Boolean.TRUE) : networkController.concatDomain("compute-price", Boolean.TRUE));
        // attr is sent as given, without Gson serialization. The caller must pass it already in
        // the form the endpoint expects, unlike addToCart, which serializes a map.
        networkController.sendPostRequest(context, domain, tag, networkController.setPostRequestParams(new String[]{"id", "attr", "count"},
                new String[]{productId, attr, quantity}), headers, priority, enableCache, new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject response, WebServiceMode webServiceMode) {
                if (networkController.checkRequestStatusIsOK(response)) {
                    // parseComputePrice never throws, so an OK response always produces a
                    // PriceModel, though it may be empty.
                    PriceModel price = parseComputePrice(response);
                    onComputePriceListener.onComputePriceSuccess(price, response);
                } else {
                    onComputePriceListener.onComputePriceFailure(networkController.getRequestErrorMsg(response));
                }
            }

            @Override
            public void onResponseError(NetworkErrors networkErrors) {
                onComputePriceListener.onComputePriceError(networkErrors);
            }
        }, offlineRequestConfigs);
    }

    public interface OnComputePriceListener {
        void onComputePriceSuccess(PriceModel price, JSONObject response);

        void onComputePriceFailure(String errorMessage);

        void onComputePriceError(NetworkErrors networkErrors);
    }

    /**
     * Copies price, totalPrice and currency when each key exists. A missing key leaves that field
     * unset instead of aborting the others.
     */
    public PriceModel parseComputePrice(JSONObject input) {
        PriceModel currentObject = new PriceModel();
        try {
            if (input.has("price"))
                currentObject.setPrice(input.getString(("price")));

            if (input.has("totalPrice"))
                currentObject.setTotalPrice(input.getString(("totalPrice")));

            if (input.has("currency"))
                currentObject.setCurrency((input.getString("currency")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return currentObject;
    }

    /**
     * Reads id, title and contacts in that order, with no has() guards. If title is missing, id is
     * already set and contacts is skipped, so the result can be partly filled.
     */
    public LocationModel parseShopsLocation(JSONObject input){
        LocationModel currentObject = new LocationModel();
        try {
            currentObject.setId(input.getString("id"));
            currentObject.setTitle(input.getString("title"));

            JSONObject contactObject = input.getJSONObject("contacts");
            // Contact parsing is delegated to UserController.parseContacts, so the contact format
            // is shared with the user module.
            UserController userController = new UserController();
            currentObject.setContactModel(userController.parseContacts(contactObject));


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return currentObject;
    }

    /**
     * Takes the object that holds the "attr" array, not the array itself. parseShopContentList
     * passes each content item here.
     */
    public List<ShopAttributeModel> parseShopAttributeList(JSONObject input){
        List<ShopAttributeModel> currentObjectList=new ArrayList<>();
        ShopAttributeModel currentObject;
        JSONArray currentObjectArray;
        JSONObject currentInput;
        try {

            // A missing "attr" key throws at once and the list comes back empty. A bad element
            // stops the loop, and earlier elements are kept.
            currentObjectArray=input.getJSONArray("attr");
            for(int i=0;i<currentObjectArray.length();i++){
               currentInput= currentObjectArray.getJSONObject(i);
               currentObject=new ShopAttributeModel();

                if (currentInput.has("title"))
                    currentObject.setTitle(currentInput.getString(("title")));

                if (currentInput.has("value"))
                    currentObject.setValue(currentInput.getString(("value")));

                 // Each element is added even when it has neither title nor value, so the list
                 // length always matches the number of elements parsed.
                 currentObjectList.add(currentObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return currentObjectList;
    }


    /**
     * Like parseShopAttributeList, this takes the parent object and reads its nested "product"
     * object itself.
     */
    public ShopProductModel parseShopProduct(JSONObject input){
        ShopProductModel currentObject =new ShopProductModel();
        JSONObject currentInput;
        try {

            // If "product" is missing, the exception is printed and an empty ShopProductModel is
            // returned. The has() checks below only guard individual fields.
            currentInput=input.getJSONObject("product");

            if (currentInput.has("path"))
                currentObject.setPath(currentInput.getString(("path")));

            if (currentInput.has("id"))
                currentObject.setId(currentInput.getString(("id")));

            if (currentInput.has("title"))
                currentObject.setTitle(currentInput.getString(("title")));

            if (currentInput.has("unit"))
                currentObject.setUnit(currentInput.getString(("unit")));

            if (currentInput.has("code"))
                currentObject.setCode(currentInput.getString(("code")));

            if (currentInput.has("cost"))
                currentObject.setCost(currentInput.getString(("cost")));

            if (currentInput.has("pic"))
                currentObject.setPic(currentInput.getString(("pic")));

            if (currentInput.has("summary"))
                currentObject.setSummary(currentInput.getString(("summary")));

            if (currentInput.has("type"))
                currentObject.setType(currentInput.getString(("type")));

            if (currentInput.has("quantity"))
                currentObject.setQuantity(currentInput.getString(("quantity")));

            // The key is lowercase "yourprice" and is stored through setYourPrice.
            if (currentInput.has("yourprice"))
                currentObject.setYourPrice(currentInput.getString(("yourprice")));

            if (currentInput.has("price_text"))
                currentObject.setPriceText(currentInput.getString(("price_text")));

            if (currentInput.has("total_text"))
                currentObject.setTotalText(currentInput.getString(("total_text")));


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return currentObject;
    }


    /**
     * Builds the cart lines from the "content" array. Each line may carry nested attributes and a
     * nested product, which are parsed by the helpers above.
     */
    public List<ShopContentModel> parseShopContentList(JSONObject input){
        List<ShopContentModel> currentObjectList=new ArrayList<>();
        ShopContentModel currentObject;
        JSONArray currentObjectArray;
        JSONObject currentInput;
        try {

            currentObjectArray=input.getJSONArray("content");
            for(int i=0;i<currentObjectArray.length();i++){
                currentInput= currentObjectArray.getJSONObject(i);
                currentObject=new ShopContentModel();

                if (currentInput.has("product_id"))
                    currentObject.setProductId(currentInput.getString(("product_id")));

                if (currentInput.has("quantity"))
                    currentObject.setQuantity(currentInput.getString(("quantity")));

                if (currentInput.has("price"))
                    currentObject.setPrice(currentInput.getString(("price")));

                if (currentInput.has("id"))
                    currentObject.setId(currentInput.getString(("id")));

                // The content item itself is passed, not the "attr" value, because
                // parseShopAttributeList looks up "attr" on the object it receives.
                if (currentInput.has("attr"))
                    currentObject.setShopAttributeModelList(parseShopAttributeList(currentInput));

                // The same holds for the product: parseShopProduct is given the item and reads its
                // "product" key.
                if (currentInput.has("product"))
                    currentObject.setShopProductModel(parseShopProduct(currentInput));

                if (currentInput.has("total"))
                    currentObject.setTotal(currentInput.getString(("total")));

                // A line is added even if none of its keys were present. Only a JSONException from
                // a present key ends the loop early.
                currentObjectList.add(currentObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return currentObjectList;
    }

    /**
     * Top-level cart parser used by getShoppingCart. The content list is built only when "content"
     * exists; otherwise that setter is never called and the model's list stays as the model
     * initializes it.
     */
    public ShopCartModel parseShopCart(JSONObject input){
        ShopCartModel currentObject =new ShopCartModel();
        try {

            // parseShopContentList gets the whole response because it reads "content" from the
            // object it is handed.
            if (input.has("content"))
                currentObject.setShopContentModelList(parseShopContentList(input));

            if (input.has("total"))
                currentObject.setTotal(input.getString(("total")));

            if (input.has("total_text"))
                currentObject.setTotalText(input.getString(("total_text")));

            if (input.has("count"))
                currentObject.setCount(input.getString(("count")));

            if (input.has("path"))
                currentObject.setPath(input.getString(("path")));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return currentObject;
    }

    /**
     * Reads payment gateways from "data" when present, otherwise from "listwbs". It serves both
     * the payment-method response and the wallet-charge setting.
     */
    public ArrayList<PaymentMethodModel> parsePaymentMethod(JSONObject response) {
        JSONArray jsonArray;
        ArrayList<PaymentMethodModel> currentObjectArrayList = new ArrayList<>();
        PaymentMethodModel currentObject;
        JSONObject currentInput;
        try {
            // If "data" exists it is used even when "listwbs" also exists. If neither exists,
            // getJSONArray("listwbs") throws and an empty list is returned.
            if (response.has("data"))
                jsonArray = response.getJSONArray("data");
            else
                jsonArray = response.getJSONArray("listwbs");

            for (int i = 0; i < jsonArray.length(); i++) {
                currentObject = new PaymentMethodModel();
                currentInput = jsonArray.getJSONObject(i);

                // A missing id, title or icon becomes null rather than an empty string, so
                // consumers must handle null values.
                currentObject.setId(currentInput.has("id") ? currentInput.getString(("id")) : null);
                currentObject.setTitle(currentInput.has("title") ? currentInput.getString(("title")) : null);
                currentObject.setIcon(currentInput.has("icon") ? currentInput.getString(("icon")) : null);

                currentObjectArrayList.add(currentObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The exception message is also written to the Android info log under the tag "tag0".
            Log.i("tag0", e.getMessage());
        }
        return currentObjectArrayList;
    }

    /**
     * Parses the "list" array into shipment methods. Without that key the method returns an empty
     * list and never throws.
     */
    public ArrayList<ShipmentModel> parseShipmentMethodList(JSONObject response) {
        JSONArray jsonArray;
        ArrayList<ShipmentModel> currentObjectArrayList = new ArrayList<>();
        ShipmentModel currentObject;
        try {
            if (response.has("list")) {
                jsonArray = response.getJSONArray("list");
                for (int i = 0; i < jsonArray.length(); i++) {
                    currentObject = new ShipmentModel();
                    JSONObject currentInput = jsonArray.getJSONObject(i);
                    // Each field is copied only when its key is present. A key that fails in
                    // getString ends the loop, and the methods parsed before it are kept.
                    if (currentInput.has("id") && currentInput.getString("id") != null)
                        currentObject.setId(currentInput.getString(("id")));
                    if (currentInput.has("title") && currentInput.getString("title") != null)
                        currentObject.setTitle(currentInput.getString(("title")));
                    if (currentInput.has("pic") && currentInput.getString("pic") != null)
                        currentObject.setPic(currentInput.getString(("pic")));
                    if (currentInput.has("description") && currentInput.getString("description") != null)
                        currentObject.setDescription(currentInput.getString(("description")));
                    if (currentInput.has("active") && currentInput.getString("active") != null)
                        currentObject.setActive(currentInput.getString(("active")));
                    if (currentInput.has("lang") && currentInput.getString("lang") != null)
                        currentObject.setLang(currentInput.getString(("lang")));
                    if (currentInput.has("user_id") && currentInput.getString("user_id") != null)
                        currentObject.setUseruserId(currentInput.getString(("user_id")));
                    if (currentInput.has("created_at") && currentInput.getString("created_at") != null)
                        currentObject.setCreatedAt(currentInput.getString(("created_at")));
                    if (currentInput.has("updated_at") && currentInput.getString("updated_at") != null)
                        currentObject.setUpdatedAt(currentInput.getString(("updated_at")));
                    if (currentInput.has("default") && currentInput.getString("default") != null)
                        currentObject.setDefaultValue(currentInput.getString(("default")));
                    if (currentInput.has("calctype") && currentInput.getString("calctype") != null)
                        currentObject.setCalctype(currentInput.getString(("calctype")));
                    if (currentInput.has("offline") && currentInput.getString("offline") != null)
                        currentObject.setOffline(currentInput.getString(("offline")));
                    if (currentInput.has("price") && currentInput.getString("price") != null)
                        currentObject.setPrice(currentInput.getString(("price")));
                    if (currentInput.has("thisprice") && currentInput.getString("thisprice") != null)
                        currentObject.setThisPrice(currentInput.getString(("thisprice")));
                    // Methods are added in array order, so the caller sees them in the server's
                    // ordering.
                    currentObjectArrayList.add(currentObject);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return currentObjectArrayList;
    }

    /**
     * Reads the wallet limits straight off the response. Each missing text key becomes "" rather
     * than null, which differs from parsePaymentMethod's null defaults.
     */
    public WalletChargeSettingModel parseWalletChargeSetting(JSONObject response) {
        WalletChargeSettingModel walletChargeSettingModel = new WalletChargeSettingModel();
        try {
            walletChargeSettingModel.setCanGive(response.has("canGive") ? response.getString("canGive") : "");
            walletChargeSettingModel.setMinCharge(response.has("minCharge") ? response.getString("minCharge") : "");
            walletChargeSettingModel.setMinGive(response.has("minGive") ? response.getString("minGive") : "");
            walletChargeSettingModel.setMunit(response.has("munit") ? response.getString("munit") : "");
            walletChargeSettingModel.setWallet(response.has("wallet") ? response.getString("wallet") : "");
            // The payment list is parsed only when "listwbs" exists, otherwise it is null. Because
            // parsePaymentMethod prefers "data", a response carrying both keys yields the "data"
            // entries here.
            walletChargeSettingModel.setPaymentModels(response.has("listwbs") ? parsePaymentMethod(response) : null);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return walletChargeSettingModel;
    }

    /**
     * Parses the "shops" array into branches with only id and title. A missing key yields an empty
     * list.
     */
    public ArrayList<ShopBranchModel> parseShopBranchList(JSONObject response) {
        JSONArray jsonArray;
        ArrayList<ShopBranchModel> currentObjectArrayList = new ArrayList<>();
        ShopBranchModel currentObject;
        try {
            if (response.has("shops")) {
                jsonArray = response.getJSONArray("shops");
                for (int i = 0; i < jsonArray.length(); i++) {
                    currentObject = new ShopBranchModel();
                    JSONObject currentInput = jsonArray.getJSONObject(i);
                    if (currentInput.has("id"))
                        currentObject.setId(currentInput.getString(("id")));
                    if (currentInput.has("title"))
                        currentObject.setTitle(currentInput.getString(("title")));
                    // A branch with neither id nor title is still added as an empty model.
                    currentObjectArrayList.add(currentObject);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return currentObjectArrayList;
    }

    // Shop Categories
    public void getShopCategoryList(Context context, String domain, String tag, Map<String, String> headers,
                                    Priority priority, boolean enableCache, GeneralTasksController.OnGetCategoryListListener onGetCategoryListListener,
                                    OfflineRequestConfig... offlineRequestConfigs) {
        // The shop-specific default tag is applied here, before delegating, so the general
        // controller receives a tag that is never null.
        tag = (tag == null ? "SHOP_CATEGORIES_TAG" : tag);
        GeneralTasksController controller = new GeneralTasksController();
        // Category loading is handed to GeneralTasksController.getCategoryList. The first two
        // arguments are fixed literals, and the caller's context, domain, tag, headers, priority,
        // cache flag, listener and offline configs follow unchanged.
        controller.getCategoryList("domain", "", context, domain, tag, headers, priority, enableCache, onGetCategoryListListener, offlineRequestConfigs);
    }

}
