/*
 * Serializable area type that adds nothing to AreaEntity.
 */
package com.app.remind.common.bean;

import java.io.Serializable;

public class City extends AreaEntity implements Serializable {
}
