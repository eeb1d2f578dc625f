/*
 * Seven service names, each followed later by an _IP constant in the same order.
 */
package com.solnorix.commons.activation;

public enum Endpoint {
    HOST, SSO, ADV, FIS, ICS, LOC, PUSH,
    HOST_IP, SSO_IP, ADV_IP, FIS_IP, ICS_IP, LOC_IP, PUSH_IP, // IP
}
