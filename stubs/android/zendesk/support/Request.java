// Stand-in for the Zendesk Support SDK (com.zendesk:support), not served by any registry:
// a support request as stored, with the e-mail of the identity that made it.
package zendesk.support;

import java.util.Date;

public class Request {

    private final String id;
    private final String subject;
    private final String description;
    private final String requesterEmail;
    private final Date createdAt;

    Request(String id, String subject, String description, String requesterEmail, Date createdAt) {
        this.id = id;
        this.subject = subject;
        this.description = description;
        this.requesterEmail = requesterEmail;
        this.createdAt = createdAt;
    }

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    String getRequesterEmail() {
        return requesterEmail;
    }

    public Date getCreatedAt() {
        return createdAt;
    }
}
