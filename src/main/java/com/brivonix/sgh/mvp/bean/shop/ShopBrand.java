package com.brivonix.sgh.mvp.bean.shop;

import java.io.Serializable;

public class ShopBrand implements Serializable {
}
