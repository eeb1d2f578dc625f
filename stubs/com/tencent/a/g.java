// Stands in for the QQ SDK's internal session: the client that holds the signed-in token.
package com.tencent.a;

class g {
    f a;

    g(f client) {
        this.a = client;
    }
}
