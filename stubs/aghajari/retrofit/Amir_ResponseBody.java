// Stand-in for the Retrofit wrapper's response body (aghajari.retrofit.Amir_ResponseBody): the text of
// an answer received by aghajari.retrofit.Retrofit.
package aghajari.retrofit;

public class Amir_ResponseBody {
    private final String text;

    Amir_ResponseBody(String text) {
        this.text = text;
    }

    public String getString() {
        return text;
    }
}
