// Stand-in for an outside ad SDK's configuration interface (com.at.sdk), which no registry serves;
// ads.config.AdConfigDefaults holds its default values.
package com.at.sdk;

public interface AdConfigWrapper {
}
