/*
 * Holds one device's connection and polling settings on top of Device. A URL prefix, URL suffix
 * and certificate string are static and shared by every instance. The constructor fills each
 * frequency, the DSC-ready timeout and the sector size through their setters, so the default
 * frequencies pass through the same minimum checks callers face. A frequency below its minimum is
 * replaced by the default, not by the minimum. The password is stored as CryptUtils.decrypt
 * returns it and is shown by toString only after CryptUtils.encrypt.
 */
package mod.sys.xm.misc;

import com.tektools.kernel.Device;
import com.tektools.utils.CryptUtils;

import data.sys.xm.XioMagGenConstants;

public class XioMagInfo extends Device implements XioMagGenConstants
{
    /**
     * Static, so setting any of these three on one instance changes the value every instance sees.
     */
    private static String xioRootCertSig;
    private static String xioURLPrefix;
    private static String xioURLSuffix;

    private Integer xwsFlag;
    private String status;
    private String iconIPAddress;
    private String clientName;
    private String password;
	/**
	 * The five frequency fields are in seconds; each setter swaps a too-small value for its
	 * default.
	 */
	private Long assetFreqInSec;
	private Long configFreqInSec;
	private Long perfFreqInSec;
	private Long statusFreqInSec;
	private Long aggrPerfFreqInSec;
    private Long dscReadyTimeoutInSec;
    private Long bytesPerSector;

    /**
     * @return Returns the xwsFlag.
     */
    public Integer getXwsFlag() {
		return xwsFlag;
	}

	/**
	 * @param xwsFlag The xwsFlag to set.
	 */
	public void setXwsFlag(Integer xwsFlag) {
		this.xwsFlag = xwsFlag;
	}

	public static String getXioRootCertSig() {
		return xioRootCertSig;
	}

	public static void setXioRootCertSig(String xioRootCertSig) {
		XioMagInfo.xioRootCertSig = xioRootCertSig;
	}

	public static String getXioURLPrefix() {
		return xioURLPrefix;
	}

	public static void setXioURLPrefix(String xioURLPrefix) {
		XioMagInfo.xioURLPrefix = xioURLPrefix;
	}

	public static String getXioURLSuffix() {
		return xioURLSuffix;
	}

	public static void setXioURLSuffix(String xioURLSuffix) {
		XioMagInfo.xioURLSuffix = xioURLSuffix;
	}

	/**
	 * Defaults are applied through the setters rather than by assigning the fields directly, so
	 * subclass-free code always sees every frequency within its minimum check.
	 */
	public XioMagInfo()
    {
        setAssetFreqInSec(new Long(CONSTANTS_XM_DEFAULT_ASSET_FREQ_IN_SEC));	//Default to 1 day in seconds.	
        setConfigFreqInSec(new Long(CONSTANTS_XM_DEFAULT_CONFIG_FREQ_IN_SEC));	//Default to 1 day in seconds.	
        setPerfFreqInSec(new Long(CONSTANTS_XM_DEFAULT_PERF_FREQ_IN_SEC));	//Default to 1 hour in seconds.	
        setStatusFreqInSec(new Long(CONSTANTS_XM_DEFAULT_STATUS_FREQ_IN_SEC));	//Default to 1 hour in seconds.	
        setAggrPerfFreqInSec(new Long(CONSTANTS_XM_DEFAULT_AGGR_PERF_FREQ_IN_SEC));	//Default to 1 hour in seconds.	
        setDscReadyTimeoutInSec(new Long(CONSTANTS_XM_DEFAULT_DSC_READY_TIMEOUT_IN_SEC)); 	//Default to 10 seconds
        setBytesPerSector(new Long(CONSTANTS_XM_DEFAULT_BYTES_PER_SECTOR)); 	//Default to 512 bytes per sector
    }

	public final Long getAggrPerfFreqInSec()
	{
		return aggrPerfFreqInSec;
	}

	public final void setAggrPerfFreqInSec(Long aggrPerfFreqInSec)
	{
		// The argument is unboxed for this comparison, so a null Long fails with
		// NullPointerException. A value equal to the minimum is kept, because only strictly
		// smaller values are replaced.
		if (aggrPerfFreqInSec < CONSTANTS_XM_MIN_AGGR_PERF_FREQ_IN_SEC)
		{
			this.aggrPerfFreqInSec = new Long(CONSTANTS_XM_DEFAULT_AGGR_PERF_FREQ_IN_SEC);
		}
		else
		{
			this.aggrPerfFreqInSec = aggrPerfFreqInSec;
		}
	}

	public final Long getAssetFreqInSec()
	{
		return assetFreqInSec;
	}

	public final void setAssetFreqInSec(Long assetFreqInSec)
	{
		// Same rule as the aggregate performance setter: below the minimum gives the default, and
		// null fails on unboxing.
		if (assetFreqInSec < CONSTANTS_XM_MIN_ASSET_FREQ_IN_SEC)
		{
			this.assetFreqInSec = new Long(CONSTANTS_XM_DEFAULT_ASSET_FREQ_IN_SEC);
		}
		else
		{
			this.assetFreqInSec = assetFreqInSec;
		}
	}

	public final String getClientName()
	{
		return clientName;
	}

	public final void setClientName(String clientName)
	{
		this.clientName = clientName;
	}

	public final Long getConfigFreqInSec()
	{
		return configFreqInSec;
	}

	public final void setConfigFreqInSec(Long configFreqInSec)
	{
		// Below the minimum, the default is stored instead of the caller's value.
		if (configFreqInSec < CONSTANTS_XM_MIN_CONFIG_FREQ_IN_SEC)
		{
			this.configFreqInSec = new Long(CONSTANTS_XM_DEFAULT_CONFIG_FREQ_IN_SEC);
		}
		else
		{
			this.configFreqInSec = configFreqInSec;
		}
	}

	public final String getIconIPAddress()
	{
		return iconIPAddress;
	}

	public final void setIconIPAddress(String address)
	{
		iconIPAddress = address;
	}

	public final String getPassword()
	{
		return password;
	}

	public final void setPassword(String password)
	{
		// The value kept is what CryptUtils.decrypt returns, so getPassword hands back that form
		// and not the string passed in.
		this.password = CryptUtils.decrypt(password);
	}


	public final Long getPerfFreqInSec()
	{
		return perfFreqInSec;
	}

	public final void setPerfFreqInSec(Long perfFreqInSec)
	{
		// Same fallback as the other frequency setters: too small gives the default.
		if (perfFreqInSec < CONSTANTS_XM_MIN_PERF_FREQ_IN_SEC)
		{
			this.perfFreqInSec = new Long(CONSTANTS_XM_DEFAULT_PERF_FREQ_IN_SEC);
		}
		else
		{
			this.perfFreqInSec = perfFreqInSec;
		}
	}

	public final Long getStatusFreqInSec()
	{
		return statusFreqInSec;
	}

	public final void setStatusFreqInSec(Long statusFreqInSec)
	{
		// Too small gives the default; a null argument fails on unboxing.
		if (statusFreqInSec < CONSTANTS_XM_MIN_STATUS_FREQ_IN_SEC)
		{
			this.statusFreqInSec = new Long(CONSTANTS_XM_DEFAULT_STATUS_FREQ_IN_SEC);
		}
		else
		{
			this.statusFreqInSec = statusFreqInSec;
		}
	}

	public final String getStatus()
	{
		return status;
	}

	public final void setStatus(String status)
	{
		this.status = status;
	}

    public final Long getBytesPerSector()
    {
        return bytesPerSector;
    }

    public final void setBytesPerSector(Long bytesPerSector)
    {
        // Unlike the frequency setters, this one has no range check, so zero, negative or null
        // values are stored as given.
        this.bytesPerSector = bytesPerSector;
    }

    public final Long getDscReadyTimeoutInSec()
    {
        return dscReadyTimeoutInSec;
    }

    public final void setDscReadyTimeoutInSec(Long dscReadyTimeoutInSec)
    {
        // Stored as given with no minimum, and null is accepted here.
        this.dscReadyTimeoutInSec = dscReadyTimeoutInSec;
    }

    public String toString()
	{
		StringBuffer		buffer = new StringBuffer();
		String			encpass = null;

		//------------------------------------------
		// Get the password portion of the String.
		//------------------------------------------
		if (password != null)
		{
			// A null password leaves encpass null, which the buffer prints as the text null.
			encpass = CryptUtils.encrypt(password);
		}

		//----------------------------
		// Append the object details.
		//----------------------------
		buffer.append(super.toString())
			.append("status -> ").append(status).append("\n")
			.append("iconIPAddress -> ").append(iconIPAddress).append("\n")
			.append("clientName -> ").append(clientName).append("\n")
			.append("password (encrypted) -> ").append(encpass).append("\n")
			.append("serialNumber -> ").append(getDeviceIP()).append("\n")
			.append("assetFreqInSec -> ").append(assetFreqInSec).append("\n")
			.append("configFreqInSec -> ").append(configFreqInSec).append("\n")
			.append("perfFreqInSec -> ").append(perfFreqInSec).append("\n")
			.append("statusFreqInSec -> ").append(statusFreqInSec).append("\n")
			.append("aggrPerfFreqInSec -> ").append(aggrPerfFreqInSec).append("\n")
            .append("dscReadyTimeoutInSec -> ").append(dscReadyTimeoutInSec).append("\n")
            .append("bytesPerSector -> ").append(bytesPerSector).append("\n");

		// The line labelled serialNumber prints getDeviceIP().
		return buffer.toString();
	}
}
