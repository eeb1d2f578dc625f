/* Stand-in for the backend's dashboard paths: the signed-in account's certification (audit) status. */
package com.solnorix.backend;

/**
 * Dashboard paths. The audit search answers the user object that AccountParser reads.
 */
final class DashRoutes {

    private DashRoutes() {
    }

    static void register() {
        BackendServer.route("/mobile/member/identity-audit-search", request -> AccountRoutes.user(request.account()));
    }
}
