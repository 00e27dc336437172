package data.sys.xm.mark2;

import data.sys.xm.XioMagGenConstants;

/**
 * The public entry point to the mark2 constant sets: the package-private DB constants and the
 * general constants.
 */
public interface XioMagModuleConstants extends XioMagDbConstants, XioMagGenConstants {
}
