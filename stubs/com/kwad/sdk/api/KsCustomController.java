/* Stand-in for the com.kwad.sdk.api ad SDK: not the real SDK; a plain local replacement with only the members
 * the project calls. Loads hand over one ad whose view is a placeholder with the word 广告. */
package com.kwad.sdk.api;

public abstract class KsCustomController {
    public abstract boolean canUseOaid();
}
