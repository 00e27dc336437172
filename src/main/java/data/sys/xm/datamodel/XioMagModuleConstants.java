/*
 * Combines the XML, database, data and general constant interfaces into one public interface.
 */
package data.sys.xm.datamodel;

import data.sys.xm.XioMagGenConstants;

public interface XioMagModuleConstants extends XioMagXmlConstants, XioMagDbConstants, XioMagDataConstants, XioMagGenConstants {
}
