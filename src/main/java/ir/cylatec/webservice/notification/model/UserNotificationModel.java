/*
 * Holds a user notification as six string fields set one by one, with toString as the only
 * read-out the class provides; no field is validated or required.
 */
package ir.cylatec.webservice.notification.model;

public class UserNotificationModel {
    private String id;
    private String rel;
    private String content;
    private String subject;
    private String pic;
    private String date;

    public void setId(String id) {
        this.id = id;
    }

    public void setRel(String rel) {
        this.rel = rel;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, and an unset one shows as 'null' rather than being
        // left out.
        return "UserNotificationModel{" +
                "id='" + id + '\'' +
                ", rel='" + rel + '\'' +
                ", content='" + content + '\'' +
                ", subject='" + subject + '\'' +
                ", pic='" + pic + '\'' +
                ", date='" + date + '\'' +
                '}';
    }
}
