/*
 * Collects the values of a system notification through setters, and unlike the news and attachment
 * types it has no @Parcel annotation. With no getters, toString is the only way the class itself
 * exposes the stored values, which mainly suits logging.
 */
package ir.cylatec.webservice.notification.model;

public class SystemNotificationModel {
    private String id;
    private String title;
    private String logo;
    private String domainId;
    private String path;
    private String upload;
    private String domain;
    private String counter;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUpload(String upload) {
        this.upload = upload;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setCounter(String counter) {
        this.counter = counter;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes and a null field prints as 'null', e.g. id "5"
        // with no title gives SystemNotificationModel{id='5', title='null', ...}.
        return "SystemNotificationModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", logo='" + logo + '\'' +
                ", domainId='" + domainId + '\'' +
                ", path='" + path + '\'' +
                ", upload='" + upload + '\'' +
                ", domain='" + domain + '\'' +
                ", counter='" + counter + '\'' +
                '}';
    }
}
