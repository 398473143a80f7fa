/*
 * Plain holder for a queue id and a service type: two strings that start as null and pass through
 * their getters and setters unchanged.
 */
package com.fentalio.screen.bean;

public class QueueSkip {

    private String queueId;
    private String serviceType;

    public String getQueueId() {
        return queueId;
    }

    public void setQueueId(String queueId) {
        this.queueId = queueId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

}
