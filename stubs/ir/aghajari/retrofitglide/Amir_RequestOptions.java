// Stand-in for the Glide wrapper's request options (ir.aghajari.retrofitglide.Amir_RequestOptions):
// records the crop asked for. The stand-in keeps no caches, so the cache options change nothing.
package ir.aghajari.retrofitglide;

public class Amir_RequestOptions {
    boolean circleCrop;
    boolean centerCrop;

    public Amir_RequestOptions CircleCrop() {
        circleCrop = true;
        return this;
    }

    public Amir_RequestOptions CenterCrop() {
        centerCrop = true;
        return this;
    }

    public Amir_RequestOptions DiskCacheStrategy(String strategy) {
        return this;
    }

    public Amir_RequestOptions SkipMemoryCache(boolean skip) {
        return this;
    }
}
