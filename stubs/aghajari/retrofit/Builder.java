// Stand-in for the Retrofit wrapper's builder (aghajari.retrofit.Builder): holds the base URL for
// aghajari.retrofit.Retrofit. OkHttpTLSCompat has nothing to do here (the JDK's client is used).
package aghajari.retrofit;

import anywheresoftware.b4a.BA;

public class Builder {
    String baseUrl = "";

    public Builder Initialize(BA ba) {
        return this;
    }

    public Builder baseUrl(String url) {
        baseUrl = url;
        return this;
    }

    public Builder OkHttpTLSCompat() {
        return this;
    }
}
