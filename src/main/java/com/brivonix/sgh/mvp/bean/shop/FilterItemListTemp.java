package com.brivonix.sgh.mvp.bean.shop;

import java.io.Serializable;

public class FilterItemListTemp implements Serializable {
}
