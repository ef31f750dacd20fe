/*
 * Carries a user's identity, naming, category, session and profile fields as strings, plus one
 * ContactModel, each filled by its own setter with no checks or conversion. Only some fields also
 * have getters, so id, company name, panel, type, category title and icon, and code can be set
 * here but not read back through this class.
 */
package ir.cylatec.webservice.user.model;

/**
 * The user of a login or profile answer.
 */
public class UserModel {
    private String id;
    private String firstName;
    private String lastName;
    /**
     * fullName is stored on its own and is not built from firstName and lastName here.
     */
    private String fullName;
    private String userName;
    private String companyName;
    /**
     * basePath is kept apart from profilePicName; the class never joins the two into one path.
     */
    private String basePath;
    private String panel;
    private String type;
    private String userCatTitle;
    private String userCatIcon;
    /**
     * The session token is stored exactly as given; nothing here adds a prefix or validates it.
     */
    private String token;
    private String gendar;
    private String birthday;
    private String code;
    private String profilePicName;
    /**
     * contacts is the only field that is not a String, and its getter returns the same reference
     * that was set, so changes made through it reach this model.
     */
    private ContactModel contacts;

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getBasePath() {
        return basePath;
    }

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public void setPanel(String panel) {
        this.panel = panel;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserCatTitle(String userCatTitle) {
        this.userCatTitle = userCatTitle;
    }

    public void setUserCatIcon(String userCatIcon) {
        this.userCatIcon = userCatIcon;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getGendar() {
        return gendar;
    }

    public void setGendar(String gendar) {
        this.gendar = gendar;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getProfilePicName() {
        return profilePicName;
    }

    public void setProfilePicName(String profilePicName) {
        this.profilePicName = profilePicName;
    }

    public ContactModel getContacts() {
        return contacts;
    }

    public void setContacts(ContactModel contacts) {
        this.contacts = contacts;
    }
}
