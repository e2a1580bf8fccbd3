/*
 * Three states of a request: waiting, accepted or rejected.
 */
package app.model;

public enum RequestStatus {
    PENDING,
    ACCEPTED,
    REJECTED
}
