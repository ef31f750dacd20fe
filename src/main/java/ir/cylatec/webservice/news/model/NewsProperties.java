/*
 * Holds one news item as plain values filled through setters, and as a @Parcel type it can be
 * carried between Android components by a generated wrapper. The class has no getters, so its
 * values leave it only through field access, such as the reflection that wrapper uses. The setters
 * store what they are given without checks.
 */
package ir.cylatec.webservice.news.model;

import ir.cylatec.webservice.service.model.AttachmentModel;

import org.parceler.Parcel;

/**
 * Parceled by field name, so renaming any field breaks the wrapper.
 */
@Parcel
public class NewsProperties {
    private String id;
    private String title;
    private String summary;
    private String pic;
    private String createdAt;
    private String description;
    private String updatedAt;
    /**
     * Like and comments are kept as text, so anything numeric must be parsed by whoever reads
     * them, and a non-numeric value is stored unchanged.
     */
    private String like;
    private String comments;
    private AttachmentModel attachmentModel;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setAttachmentModel(AttachmentModel attachmentModel) {
        this.attachmentModel = attachmentModel;
    }
}
