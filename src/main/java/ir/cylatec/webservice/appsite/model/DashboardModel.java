/*
 * Plain data holder for a dashboard: wallet text and a wallet switch, refer text and a refer
 * switch, a string counter and an int counterTotal, a list of ProviderModel, a
 * NotificationCounterModel and a ChangeLogModel. It has only getters, setters and toString, and
 * nothing is computed. Every reference field stays null until it is set, and both switches start
 * false.
 */
package ir.cylatec.webservice.appsite.model;

import ir.cylatec.webservice.notification.model.NotificationCounterModel;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class DashboardModel {
    /**
     * counter is a String and stays null until set, while counterTotal is an int that starts at 0.
     */
    private String counter;
    private int counterTotal;
    /**
     * The boolean setters assign these fields directly; their parameter names drop the "is"
     * prefix.
     */
    private boolean isEnableWallet;
    private String wallet;

    private boolean isEnableRefer;
    private String referText;

    /**
     * The setter stores the caller's list reference itself, so later changes the caller makes to
     * that list show up here.
     */
    private List<ProviderModel> providerModelList;
    private NotificationCounterModel notificationCounterModel;
    private ChangeLogModel changeLogModel;

    public ChangeLogModel getChangeLogModel() {
        return changeLogModel;
    }

    public void setChangeLogModel(ChangeLogModel changeLogModel) {
        this.changeLogModel = changeLogModel;
    }

    public String getCounter() {
        return counter;
    }

    public void setCounter(String counter) {
        this.counter = counter;
    }

    public boolean isEnableWallet() {
        return isEnableWallet;
    }

    public void setEnableWallet(boolean enableWallet) {
        isEnableWallet = enableWallet;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public List<ProviderModel> getProviderModelList() {
        return providerModelList;
    }

    public void setProviderModelList(List<ProviderModel> providerModelList) {
        this.providerModelList = providerModelList;
    }

    public NotificationCounterModel getNotificationCounterModel() {
        return notificationCounterModel;
    }

    public void setNotificationCounterModel(NotificationCounterModel notificationCounterModel) {
        this.notificationCounterModel = notificationCounterModel;
    }

    public int getCounterTotal() {
        return counterTotal;
    }

    public void setCounterTotal(int counterTotal) {
        this.counterTotal = counterTotal;
    }

    public boolean isEnableRefer() {
        return isEnableRefer;
    }

    public void setEnableRefer(boolean enableRefer) {
        isEnableRefer = enableRefer;
    }

    public String getReferText() {
        return referText;
    }

    public void setReferText(String referText) {
        this.referText = referText;
    }

    @Override
    public String toString() {
        // Nested models and the list print through their own toString, and string concatenation
        // prints "null" for any reference that is unset.
        return "DashboardModel{" +
                "counter='" + counter + '\'' +
                ", counterTotal=" + counterTotal +
                ", isEnableWallet=" + isEnableWallet +
                ", wallet='" + wallet + '\'' +
                ", isEnableRefer=" + isEnableRefer +
                ", referText='" + referText + '\'' +
                ", providerModelList=" + providerModelList +
                ", notificationCounterModel=" + notificationCounterModel +
                ", changeLogModel=" + changeLogModel +
                '}';
    }
}
