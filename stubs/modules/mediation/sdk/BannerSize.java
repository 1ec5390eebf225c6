// Stand-in for the ad mediation SDK (modules.mediation): banner sizes in dp.
package modules.mediation.sdk;

public enum BannerSize {
    BANNER(320, 50);

    final int width;
    final int height;

    BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
