/*
 * Names the asset, config, perf and status info sections as XML string constants, reachable
 * publicly through XioMagModuleConstants.
 */
package data.sys.xm.datamodel;

interface XioMagXmlConstants {
    public static final String XML_XM_ASSET_INFO = "AssetInfo";
    public static final String XML_XM_CONFIG_INFO = "ConfigInfo";
    public static final String XML_XM_PERF_INFO = "PerfInfo";
    public static final String XML_XM_STATUS_INFO = "StatusInfo";
}
