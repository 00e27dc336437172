// Stand-in for the host agent's per-source configuration bean.
package com.tektools.kernel.config;

import com.tektools.utils.Collectible;

import java.io.Serializable;

public abstract class ConfigBean implements Serializable
{
	private static final long serialVersionUID = 1L;

	/** The host's device id for the source this bean configures. */
	public abstract int getDeviceId(Collectible collectible);
}
