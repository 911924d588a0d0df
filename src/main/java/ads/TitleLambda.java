/*
 * Builds a display string from AdBannerView.getConfig(). Kind 0 joins titleStart and titleEnd, and
 * any other kind joins subtitleStart and subtitleEnd.
 */
package ads;

import kotlin.jvm.functions.Function0;

public final class TitleLambda implements Function0 {

    public final int kind;
    public final AdBannerView viewModel;

    public TitleLambda(AdBannerView viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // getConfig() is called once per part. The parts are joined with one space, e.g.
                // "Ad" and "Free" give "Ad Free", and a null part prints as "null".
                return this.viewModel.getConfig().titleStart + " " + this.viewModel.getConfig().titleEnd;
            default:
                return this.viewModel.getConfig().subtitleStart + " " + this.viewModel.getConfig().subtitleEnd;
        }
    }
}
