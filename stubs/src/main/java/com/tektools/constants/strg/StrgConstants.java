// Stand-in for the host agent's storage constants (the module uses none of them).
package com.tektools.constants.strg;

public interface StrgConstants
{
}
