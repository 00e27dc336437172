/*
 * Describes one target through ten String fields, covering its name, alias, index, state, network
 * addressing, port, MTU and maximum receive segment length, keyed by target_name. Each field has a
 * plain getter and setter. populateFrom accepts another instance of the same class, logs it at
 * debug level when debug is enabled, and hands it with this to the inherited copyProperties. Any
 * other argument, null included, is logged as an error. Both paths return this.
 */
package data.sys.xm.mark2.datamodel.dmo.iscsi;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public class XioMagIscsiTargetAssetInfoDO extends DataModel implements TekObject {
    private static final long serialVersionUID = -1639654533607875911L;

    private static final String CLASS_NAME_PREFIX = "XioMagIscsiTargetAssetInfoDO: ";

    /**
     * Every field, including the port, MTU, index and segment length, is a String, so no parsing
     * or range check happens here; a value such as "abc" is kept exactly as given.
     */
    private String alias;
    private String gateway;
    private String ip_addr;
    private String subnet_mask;
    private String target_name;
    private String max_recv_data_seg_len;
    private String mtu_size;
    private String target_index;
    private String target_state;
    private String tcp_port;

    @Override
    public final DataModel populateFrom(TekObject tekObj) {
        Logger logger = Logger.getLogger(XioMagIscsiTargetAssetInfoDO.class.getName());

        // instanceof is false for null, so a missing argument goes to the error branch rather than
        // throwing.
        if ( tekObj instanceof XioMagIscsiTargetAssetInfoDO) {
            if ( logger.isDebugEnabled() )
                logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);

            XioMagIscsiTargetAssetInfoDO xioMagIscsiTargetAssetInfoDO = (XioMagIscsiTargetAssetInfoDO)tekObj;
            // this is passed first and the cast instance second.
            this.copyProperties(this, xioMagIscsiTargetAssetInfoDO);

        }
        else {
            // No call to copyProperties is made here, so the fields keep their earlier values.
            logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
        }

        return this;
    }

    /**
     * Returns target_name, which is null until setTarget_name runs. alias and target_index play no
     * part in the key.
     */
    @Override
    public String getKey() {
        return target_name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public String getIp_addr() {
        return ip_addr;
    }

    public void setIp_addr(String ip_addr) {
        this.ip_addr = ip_addr;
    }

    public String getMax_recv_data_seg_len() {
        return max_recv_data_seg_len;
    }

    public void setMax_recv_data_seg_len(String max_recv_data_seg_len) {
        this.max_recv_data_seg_len = max_recv_data_seg_len;
    }

    public String getMtu_size() {
        return mtu_size;
    }

    public void setMtu_size(String mtu_size) {
        this.mtu_size = mtu_size;
    }

    public String getSubnet_mask() {
        return subnet_mask;
    }

    public void setSubnet_mask(String subnet_mask) {
        this.subnet_mask = subnet_mask;
    }

    public String getTarget_index() {
        return target_index;
    }

    public void setTarget_index(String target_index) {
        this.target_index = target_index;
    }

    public String getTarget_name() {
        return target_name;
    }

    public void setTarget_name(String target_name) {
        this.target_name = target_name;
    }

    public String getTarget_state() {
        return target_state;
    }

    public void setTarget_state(String target_state) {
        this.target_state = target_state;
    }

    public String getTcp_port() {
        return tcp_port;
    }

    public void setTcp_port(String tcp_port) {
        this.tcp_port = tcp_port;
    }

}
