// Stand-in for WeBank face-verification SDK: risk data returned with a verification result.
package com.webank.facelight.net.model.result;

import java.io.Serializable;

public class RiskInfo implements Serializable {
}
