package io.obrelia.platform.application.jpa;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import java.util.Date;

/**
 * A role an application has in a context, until its end date (none: no end).
 */
@Embeddable
public class ApplicationRole {
    private String role;
    private String context;
    /**
     * A null end date means the role never ends. Otherwise the role counts only while its end date
     * is after the current time.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date endDate;

    public ApplicationRole() {
    }

    public ApplicationRole(String role, String context, Date endDate) {
        this.role = role;
        this.context = context;
        this.endDate = endDate;
    }

    public String getRole() {
        return role;
    }

    public String getContext() {
        return context;
    }

    public Date getEndDate() {
        return endDate;
    }
}
