/*
 * Holds one task's subject, picture, status list, description, stop value, date and link. It has
 * setters only, so the values can be read back only through toString, which prints them in
 * declaration order.
 */
package ir.cylatec.webservice.bpms.model;

import java.util.List;

public class TaskModel {
    private String subject;
    private String pic;
    /**
     * Unlike the other fields, status is a list of strings. toString prints it through
     * List.toString without quotes, e.g. status=[a, b], or status=null when unset.
     */
    private List<String> status;
    private String description;
    private String stop;
    private String date;
    private String link;

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setStatus(List<String> status) {
        this.status = status;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStop(String stop) {
        this.stop = stop;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public String toString() {
        return "TaskModel{" +
                "subject='" + subject + '\'' +
                ", pic='" + pic + '\'' +
                ", status=" + status +
                ", description='" + description + '\'' +
                ", stop='" + stop + '\'' +
                ", date='" + date + '\'' +
                ", link='" + link + '\'' +
                '}';
    }
}
