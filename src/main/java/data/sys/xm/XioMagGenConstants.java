/*
 * Shared constants for the XioMag code: string keys and default values for the web-service
 * connection, device type labels, frequency values in seconds (each with a minimum and a default),
 * sector and long sizes, integer property identifiers for bay and CN status, and bay letters.
 * Fields of an interface are implicitly public, static and final, so any implementing class reads
 * them unqualified.
 */
package data.sys.xm;

public interface XioMagGenConstants {

	static final String CONSTANTS_XM_ROOT_CERT_SIG = "rootCertSig";
	static final String CONSTANTS_XM_URL_PREFIX = "urlPrefix";
	static final String CONSTANTS_XM_URL_SUFFIX = "urlSuffix";
	static final String CONSTANTS_XM_XIO_MAG = "xioMag";
	static final String CONSTANTS_XM_STATUS_ONLINE = "online";
	static final long CONSTANTS_XM_ICON_VERSION_MARK1 = 0;
	static final long CONSTANTS_XM_ICON_VERSION_MARK2 = 1;
	static final String CONSTANTS_XM_DEVICE_TYPE_MAG_3D_3000 = "Magnitude 3D 3000";
    static final String CONSTANTS_XM_DEVICE_TYPE_MAG_3D_3100 = "Magnitude 3D 3100";
    static final String CONSTANTS_XM_DEVICE_TYPE_MAG_3D_4000 = "Magnitude 3D 4000";
    static final String CONSTANTS_XM_DEVICE_TYPE_MAG_750 = "Magnitude 750";
    static final String CONSTANTS_XM_DEVICE_TYPE_EMPRISE = "Emprise 7000";
	static final String CONSTANTS_XM_HTTP_PREFIX = "https://";
	static final String CONSTANTS_XM_MARK2_URL_SUFFIX = ":8443/2005/12/XioWebService";
	static final String CONSTANTS_XM_ICON_VERSION = ".xwsversionflag";
	/**
	 * 3600 seconds is one hour, so asset, config and status share a one-hour minimum, while perf
	 * and aggregate perf go down to 60 seconds, one minute.
	 */
	static final long CONSTANTS_XM_MIN_ASSET_FREQ_IN_SEC = 3600;
	static final long CONSTANTS_XM_MIN_CONFIG_FREQ_IN_SEC = 3600;
	static final long CONSTANTS_XM_MIN_PERF_FREQ_IN_SEC = 60;
	static final long CONSTANTS_XM_MIN_STATUS_FREQ_IN_SEC = 3600;
	static final long CONSTANTS_XM_MIN_AGGR_PERF_FREQ_IN_SEC = 60;
	/**
	 * 86400 seconds is one day. Each default here is at least its minimum above: perf defaults to
	 * 3600 against a minimum of 60, and status defaults to 3600, which equals its minimum.
	 */
	static final long CONSTANTS_XM_DEFAULT_ASSET_FREQ_IN_SEC = 86400;
	static final long CONSTANTS_XM_DEFAULT_CONFIG_FREQ_IN_SEC = 86400;
	static final long CONSTANTS_XM_DEFAULT_PERF_FREQ_IN_SEC = 3600;
	static final long CONSTANTS_XM_DEFAULT_STATUS_FREQ_IN_SEC = 3600;
	static final long CONSTANTS_XM_DEFAULT_AGGR_PERF_FREQ_IN_SEC = 3600;
	static final long CONSTANTS_XM_DEFAULT_DSC_READY_TIMEOUT_IN_SEC = 10;
	static final long CONSTANTS_XM_DEFAULT_BYTES_PER_SECTOR = 512;
	/**
	 * Matches Long.BYTES, the size in bytes of a Java long.
	 */
	static final int CONSTANTS_XM_NUM_BYTES_IN_LONG = 8;
	
	// Property Identifiers.
	
	static final int CONSTANTS_XM_PROPERTY_ID_BAY_AC_POWER_STATUS_STRING = 0;
	/**
	 * Property identifiers run contiguously from 0 to 12. The four BAY codes come first (0 to 3)
	 * and the nine CN codes after them (4 to 12), so the next free code is 13.
	 */
	static final int CONSTANTS_XM_PROPERTY_ID_BAY_DC_POWER_STATUS_STRING = 1;
	static final int CONSTANTS_XM_PROPERTY_ID_BAY_TEMP_IN_STATUS = 2;
	static final int CONSTANTS_XM_PROPERTY_ID_BAY_TEMP_OUT_STATUS = 3;
	static final int CONSTANTS_XM_PROPERTY_ID_CN_AC_POWER_STATUS_STRING = 4;
	static final int CONSTANTS_XM_PROPERTY_ID_CN_DC_POWER_STATUS_STRING = 5;
	static final int CONSTANTS_XM_PROPERTY_ID_CN_FAN_STATUS_STRING = 6;
	static final int CONSTANTS_XM_PROPERTY_ID_CN_HOST_BUFFER_STATUS_STRING = 7;
	static final int CONSTANTS_XM_PROPERTY_ID_CN_HOST_TEMP_STATUS = 8;
	static final int CONSTANTS_XM_PROPERTY_ID_CN_STORAGE_BUFFER_STATUS_STRING = 9;
	static final int CONSTANTS_XM_PROPERTY_ID_CN_STORAGE_TEMP_STATUS = 10;
	static final int CONSTANTS_XM_PROPERTY_ID_CN_EEPROM_STATUS_STRING = 11;
	static final int CONSTANTS_XM_PROPERTY_ID_CN_CPU_STATUS_STRING = 12;
	
	// Other Constants.
	static final int CONSTANTS_XM_MIN_BAY_NUMBER = 0;
	/**
	 * Sixteen entries, so valid indexes are 0 to 15, starting at the same 0 as
	 * CONSTANTS_XM_MIN_BAY_NUMBER. An index of 16 or more throws ArrayIndexOutOfBoundsException.
	 */
	static final String[] CONSTANTS_XM_BAY_LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
		"K", "L", "M", "N", "O", "P" };
	
	/* 
	 * Default signature of the ICON root certificate.
	 */
	
	static final String CONSTANTS_XM_DEFAULT_ROOT_CERT_SIG =
		"CN=Xiotech ICON, OU=Xiotech, O=Xiotech, L=Eden Prairie, ST=MN, C=US";
	/**
	 * Holds the same string as CONSTANTS_XM_HTTP_PREFIX. The default suffix below differs from
	 * CONSTANTS_XM_MARK2_URL_SUFFIX in both its port and its path.
	 */
	static final String CONSTANTS_XM_DEFAULT_URL_PREFIX = "https://";
	static final String CONSTANTS_XM_DEFAULT_URL_SUFFIX = ":8081/2005/8/XioWebService";
}
