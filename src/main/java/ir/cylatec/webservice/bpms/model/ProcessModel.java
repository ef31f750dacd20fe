/*
 * Stores a process's title, runner and link through setters only. toString prints all three
 * quoted, and unset ones show as 'null'.
 */
package ir.cylatec.webservice.bpms.model;

public class ProcessModel {
    private String title;
    private String runner;
    private String link;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRunner(String runner) {
        this.runner = runner;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public String toString() {
        return "ProcessModel{" +
                "title='" + title + '\'' +
                ", runner='" + runner + '\'' +
                ", link='" + link + '\'' +
                '}';
    }
}
