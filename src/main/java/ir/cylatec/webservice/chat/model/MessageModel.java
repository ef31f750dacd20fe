/*
 * Holds one chat message as six Strings: thread, date, message id, user, pic and message text.
 * parseMessage fills them from JSON keys, and any key missing there stays null. The companion
 * Parcelable class copies these fields by name, in a fixed order.
 */
package ir.cylatec.webservice.chat.model;

import org.parceler.Parcel;

/**
 * The annotation ties this class to the Parceler wrapper, which reads and writes its private
 * fields directly by name.
 */
@Parcel
public class MessageModel
{
    private String thread;
    private String date;
    private String messageId;
    private String user;
    private String pic;
    private String message;

    public String getThread ()
    {
        return this.thread;
    }

    public String getDate ()
    {
        return this.date;
    }

    public String getMessageId ()
    {
        return this.messageId;
    }

    public String getUser ()
    {
        return this.user;
    }

    public String getPic ()
    {
        return this.pic;
    }

    public String getMessage ()
    {
        return this.message;
    }

    public void setThread (String thread)
    {
        this.thread = thread;
    }

    public void setDate (String date)
    {
        this.date = date;
    }

    public void setMessageId (String messageId)
    {
        this.messageId = messageId;
    }

    public void setUser (String user)
    {
        this.user = user;
    }

    public void setPic (String pic)
    {
        this.pic = pic;
    }

    public void setMessage (String message)
    {
        this.message = message;
    }

    @Override
    public String toString()
    {
        // Prints every field inside single quotes; a null field appears as null.
        return "MessageModel{" +
                "thread='" + thread + '\'' +
                ", date='" + date + '\'' +
                ", messageId='" + messageId + '\'' +
                ", user='" + user + '\'' +
                ", pic='" + pic + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
