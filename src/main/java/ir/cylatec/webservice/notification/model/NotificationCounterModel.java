/*
 * Holds seven string values: a status, a versions value and five counters. Each has a getter and
 * setter, and toString lists all of them. The @Parcel mark lets the companion wrapper serialize
 * it. That wrapper sets and reads fields by name rather than through the setters and builds
 * instances with the no-argument constructor, so renaming a field or removing that constructor
 * breaks parceling.
 */
package ir.cylatec.webservice.notification.model;

import org.parceler.Parcel;

@Parcel
public class NotificationCounterModel {

    /**
     * Every field, counters included, is a String, so numeric counts arrive and stay as text and
     * may be null.
     */
    private String status;
    private String versions;
    private String counterInfo;
    private String counterMessage;
    private String counterNews;
    private String counterProduct;
    private String counterTotal;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVersions() {
        return versions;
    }

    public void setVersions(String versions) {
        this.versions = versions;
    }

    public String getCounterInfo() {
        return counterInfo;
    }

    public void setCounterInfo(String counterInfo) {
        this.counterInfo = counterInfo;
    }

    public String getCounterMessage() {
        return counterMessage;
    }

    public void setCounterMessage(String counterMessage) {
        this.counterMessage = counterMessage;
    }

    public String getCounterNews() {
        return counterNews;
    }

    public void setCounterNews(String counterNews) {
        this.counterNews = counterNews;
    }

    public String getCounterProduct() {
        return counterProduct;
    }

    public void setCounterProduct(String counterProduct) {
        this.counterProduct = counterProduct;
    }

    public String getCounterTotal() {
        return counterTotal;
    }

    public void setCounterTotal(String counterTotal) {
        this.counterTotal = counterTotal;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, and a null field prints as 'null'.
        return "NotificationCounterModel{" +
                "status='" + status + '\'' +
                ", versions='" + versions + '\'' +
                ", counterInfo='" + counterInfo + '\'' +
                ", counterMessage='" + counterMessage + '\'' +
                ", counterNews='" + counterNews + '\'' +
                ", counterProduct='" + counterProduct + '\'' +
                ", counterTotal='" + counterTotal + '\'' +
                '}';
    }
}
