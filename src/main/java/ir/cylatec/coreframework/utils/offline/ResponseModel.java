package ir.cylatec.coreframework.utils.offline;

/**
 * One row of the offline cache table: a response stored under its request tag.
 */
public class ResponseModel {
    private int id;
    private String tag;
    private String response;
    private String createdAt;

    public ResponseModel(int id, String tag, String response, String createdAt) {
        this.id = id;
        this.tag = tag;
        this.response = response;
        this.createdAt = createdAt;
    }

    public String getResponse() {
        return response;
    }
}
