/*
 * Holds one comment record as nineteen strings, each set by its own setter, with no getters and no
 * parcel annotation. toString is the only member that reads the fields back, and it prints all of
 * them in declaration order. Values are stored exactly as given, with no parsing or checks, so a
 * field that is never set stays null and prints as 'null'.
 */
package ir.cylatec.webservice.generaltasks.model;

public class CommentModel {
    private String id;
    private String route;
    private String keyword;
    private String title;
    private String model;
    private String keyId;
    private String userId;
    private String name;
    private String email;
    private String text;
    /**
     * The like and dislike counts arrive as strings and are never converted, so non-numeric text
     * or null is kept as it is.
     */
    private String like;
    private String dislike;
    private String domainId;
    private String lang;
    /**
     * Kept as a string, not a boolean, so whatever text the setter receives is stored unchanged.
     */
    private String active;
    /**
     * The three timestamps are raw strings with no date parsing or format check, and deletedAt
     * stays null unless its setter is called.
     */
    private String createdAt;
    private String updatedAt;
    private String deletedAt;
    private String pic;

    public void setId(String id) {
        this.id = id;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public void setDislike(String dislike) {
        this.dislike = dislike;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    @Override
    public String toString() {
        // Prints every field, including name, email and text, in full with no masking or
        // truncation, so a long comment text gives long output.
        return "CommentModel{" +
                "id='" + id + '\'' +
                ", route='" + route + '\'' +
                ", keyword='" + keyword + '\'' +
                ", title='" + title + '\'' +
                ", model='" + model + '\'' +
                ", keyId='" + keyId + '\'' +
                ", userId='" + userId + '\'' +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", text='" + text + '\'' +
                ", like='" + like + '\'' +
                ", dislike='" + dislike + '\'' +
                ", domainId='" + domainId + '\'' +
                ", lang='" + lang + '\'' +
                ", active='" + active + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", deletedAt='" + deletedAt + '\'' +
                ", pic='" + pic + '\'' +
                '}';
    }
}
