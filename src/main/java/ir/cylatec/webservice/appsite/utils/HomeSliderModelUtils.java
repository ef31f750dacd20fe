/*
 * Declares a public class whose body defines no members.
 */
package ir.cylatec.webservice.appsite.utils;

public class HomeSliderModelUtils {

}
