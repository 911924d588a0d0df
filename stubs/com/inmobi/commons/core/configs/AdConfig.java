// Stand-in for the InMobi SDK: ad configuration.
package com.inmobi.commons.core.configs;

public class AdConfig {
}
