// Stand-in for the audience network SDK's ad (ad service, not rebuilt): with the shared load config.
package com.facebook.ads;

public interface Ad {
    final class LoadConfig<L extends AdListener> {
        L listener;

        public LoadConfig<L> withAdListener(L l) { listener = l; return this; }

        public LoadConfig<L> build() { return this; }

        /**
         * Answers synchronously; the real SDK loads asynchronously over the network.
         */
        void answer(Ad ad, String id) {
            if (listener == null) return;
            if (id == null || id.isEmpty()) listener.onError(ad, new AdError("No fill: empty placement id"));
            else listener.onAdLoaded(ad);
        }
    }
}
