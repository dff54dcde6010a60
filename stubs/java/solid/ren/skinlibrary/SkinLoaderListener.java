// Stand-in for the skin library solid.ren.skinlibrary (not served by any registry): the
// callbacks of SkinManager.loadSkin.
package solid.ren.skinlibrary;

public interface SkinLoaderListener {

    void onStart();

    void onSuccess();

    void onFailed(String errMsg);

    void onProgress(int progress);
}
