// Stand-in for Tencent IM SDK's V2TIMGroupApplication, which the registry does not serve: a request to join a group,
// handed between screens as a Serializable extra. The code only passes it along, and this stand-in has no groups.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupApplication implements Serializable {
}
