package ir.cylatec.coreframework.utils.common;

public class StringUtils {

    /**
     * A string is considered to be a space string if it is null
     * or a sequence of characters all of which return true
     * when passed to {@code Character.isWhitespace()}.
     *
     * @param string a string to check
     * @return `true` if input is a sequence of white spaces, or `false`
     * otherwise
     */
    public static boolean isSpace(String string) {
        // null counts as space. An empty string also returns true because the loop never runs.
        if (string == null) {
            return true;
        }

        for (int i = 0, len = string.length(); i < len; ++i) {
            if (!Character.isWhitespace(string.charAt(i))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Capitalize the first letter of `string`.
     *
     * @param string input string
     * @return capitalized string
     */
    public static String capitalizeFirstLetter(String string) {
        return changeFirstCharacterCase(string, true);
    }

    /**
     * Reverses the affects of capitalize.
     *
     * @param string input string
     * @return a un-capitalized string
     */
    public static String unCapitalizeFirstLetter(String string) {
        return changeFirstCharacterCase(string, false);
    }

    /**
     * null and "" come back unchanged. Only index 0 changes, e.g. "hello World" becomes "Hello
     * World". A character stored as a surrogate pair is left as it is.
     */
    private static String changeFirstCharacterCase(String string, boolean capitalize) {
        if (string == null || string.length() == 0) {
            return string;
        }
        StringBuilder strBuilder = new StringBuilder(string.length());
        if (capitalize) {
            strBuilder.append(Character.toUpperCase(string.charAt(0)));
        } else {
            strBuilder.append(Character.toLowerCase(string.charAt(0)));
        }
        strBuilder.append(string.substring(1));
        return strBuilder.toString();
    }

    public static String capitalize(String string) {
        return changeWholeCharacterCase(string, true);
    }

    public static String unCapitalize(String string) {
        return changeWholeCharacterCase(string, false);
    }

    /**
     * Mapping is per char with no locale, so the length never changes. For example, "ß" stays "ß",
     * whereas String.toUpperCase gives "SS".
     */
    private static String changeWholeCharacterCase(String string, boolean capitalize) {
        if (string == null || string.length() == 0) {
            return string;
        }
        StringBuilder strBuilder = new StringBuilder();
        if (capitalize) {
            for (int x = 0; x < string.length(); x++) {
                strBuilder.append(Character.toUpperCase(string.charAt(x)));
            }
        } else {
            for (int x = 0; x < string.length(); x++) {
                strBuilder.append(Character.toLowerCase(string.charAt(x)));
            }
        }
        return strBuilder.toString();
    }
}
