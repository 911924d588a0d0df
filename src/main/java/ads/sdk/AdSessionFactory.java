/*
 * Builds ad session pieces from an integer impression owner: a configuration carrying an
 * impression type and an execution mode, a MediaEvents bound to a session, and a session context.
 * Owner value 2 takes the HTML path: createMediaEvents returns null for it and
 * buildAdSessionContext builds an HTML context around the web view holder. Every other owner gets
 * a NATIVE context whose resource list comes from buildVerificationResources. Argument checks
 * throw IllegalArgumentException, which the builders log and turn into a null result, so callers
 * must handle null.
 */
package ads.sdk;

import app.animation2.MultiPurposeHandler;
import app.camera.ui.LogFormatter;
import app.camera.ui.ResolveContext;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AdSessionFactory {

    /**
     * Both switches read the same mapped case. Case 2 gives HTML_DISPLAY with ExecutionMode.NONE,
     * case 3 gives VIDEO and case 4 gives AUDIO, all three with NATIVE mode. Cases 1 and 5 keep
     * NATIVE_DISPLAY with NATIVE mode. Any other mapped value, including an unset 0 entry, throws
     * NoWhenBranchMatchedException, which the catch below does not handle because it only catches
     * IllegalArgumentException.
     */
    public static MultiPurposeHandler buildAdSessionVideoConfig(int impressionOwner) {
        MultiPurposeHandler multiPurposeHandler = null;
        try {
            ImpressionType impressionType = ImpressionType.NATIVE_DISPLAY;
            switch (ImpressionTypeMap.indexMap[LogFormatter.toIndex(impressionOwner)]) {
                case 1:
                    break;
                case 2:
                    impressionType = ImpressionType.HTML_DISPLAY;
                    break;
                case 3:
                    impressionType = ImpressionType.VIDEO;
                    break;
                case 4:
                    impressionType = ImpressionType.AUDIO;
                    break;
                case 5:
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }

            ExecutionMode executionMode = ExecutionMode.NATIVE;
            switch (ImpressionTypeMap.indexMap[LogFormatter.toIndex(impressionOwner)]) {
                case 1:
                case 3:
                case 4:
                case 5:
                    break;

                case 2:
                    executionMode = ExecutionMode.NONE;
                    break;

                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }

            if (impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT) {
                throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT " +
                        "if Impression Owner is JavaScript");
            }

            multiPurposeHandler = new MultiPurposeHandler(impressionType, false, executionMode, 12);

        } catch (IllegalArgumentException e) {
            Logger.debug("buildAdSessionVideoConfig error", e);
        }
        return multiPurposeHandler;
    }

    /**
     * For owners other than 2, the checks run in this order: the session configuration must be
     * NATIVE, the session must not be started or finished, and it must not already have
     * MediaEvents. Any failure throws IllegalStateException to the caller. The new object is
     * stored in the session internals, so a second call for the same session fails.
     */
    public static MediaEvents createMediaEvents(int impressionOwner, AdSession adSession) {
        MediaEvents mediaEvents = null;
        if (impressionOwner != 2) {
            if (ExecutionMode.NATIVE != (ExecutionMode) adSession.configuration.primary) {
                throw new IllegalStateException("Cannot create MediaEvents for JavaScript AdSession");
            }
            if (adSession.started) {
                throw new IllegalStateException("AdSession is started");
            }
            AdSessionUtils.checkNotFinished(adSession);
            AdSessionInternals internals = adSession.internals;
            if (internals.mediaEvents != null) {
                throw new IllegalStateException("MediaEvents already exists for AdSession");
            }
            MediaEvents mediaEvents1 = new MediaEvents(adSession);
            internals.mediaEvents = mediaEvents1;
            mediaEvents = mediaEvents1;
        }
        return mediaEvents;
    }

    /**
     * The result holds verification resources first, then all slotBids. If any verification entry
     * fails its checks, none of the built resources are kept and the initial kotlin.collections.EmptyList.INSTANCE collection
     * is added in their place. With enableVerification false, only slotBids are returned.
     */
    public static ArrayList buildVerificationResources(List slotBids, List verifications, boolean enableVerification) {
        ArrayList completeList = new ArrayList();
        if (enableVerification) {
            Collection allBids = kotlin.collections.EmptyList.INSTANCE;
            try {

                List <VerificationModel> inputVerifications = verifications;
                ArrayList allBidsMutable = new ArrayList(kb.n_2.b0(inputVerifications, 10));

                for (VerificationModel verification : inputVerifications) {
                    String vendorName = verification.url;
                    URL vendorUrl;
                    // A malformed URL does not stop the loop at this point: it becomes null, and
                    // checkNotNull below turns it into the IllegalArgumentException that abandons
                    // the whole batch.
                    try {
                        vendorUrl = new URL(vendorName);
                    } catch (Exception e) {
                        Logger.debug("buildVerificationResources invalid url", e);
                        vendorUrl = null;
                    }
                    String vendorKey = verification.vendor;
                    String verificationParameters = verification.params;
                    // The checks run vendor key, then URL, then parameters, so only the first
                    // failing check's message reaches the log.
                    AdSessionUtils.checkNotEmpty(vendorKey, "VendorKey is null or empty");
                    AdSessionUtils.checkNotNull(vendorUrl, "ResourceURL is null");
                    AdSessionUtils.checkNotEmpty(verificationParameters, "VerificationParameters is null or empty");
                    AdRequestInfo verificationScriptResource = new AdRequestInfo(vendorKey, vendorUrl, verificationParameters);
                    allBidsMutable.add(verificationScriptResource);
                }
                // The list is assigned only after every entry has passed, so a partly built list
                // never reaches completeList.
                allBids = allBidsMutable;
            } catch (Exception e) {
                Logger.debug("buildVerificationResources error", e);
            }
            completeList.addAll(allBids);
        }
        completeList.addAll(slotBids);
        return completeList;
    }

    /**
     * Owner 2 gives an HTML context with the web view holder and no script or resource list. Any
     * other owner gives a NATIVE context with script str and the combined resource list. On the
     * native path the resource list is built before partner and script are checked. Either path
     * returns null after logging a failed check.
     */
    public static ResolveContext buildAdSessionContext(Partner partner, String str, List slotBids, boolean enableVerification, List verifications, int impressionOwner, WebViewHolder webViewHolder) {
        ResolveContext resolveContext = null;
        if (impressionOwner != 2) {
            try {
                ArrayList completeList = AdSessionFactory.buildVerificationResources(slotBids, verifications, enableVerification);

                AdSessionUtils.checkNotNull(partner, "Partner is null");
                AdSessionUtils.checkNotNull(str, "OM SDK JS script content is null");
                resolveContext = new ResolveContext(partner,
                        null,
                        str,
                        completeList,
                        AdSessionContextType.NATIVE);

            } catch (IllegalArgumentException e) {
                Logger.debug("buildNativeContext error", e);
            }
        } else {
            try {
                AdSessionUtils.checkNotNull(partner, "Partner is null");
                resolveContext = new ResolveContext(partner,
                        webViewHolder,
                        null,
                        null,
                        AdSessionContextType.HTML
                );
            } catch (IllegalArgumentException e) {
                Logger.debug("buildHtmlContext error", e);
            }
        }
        return resolveContext;
    }
}
