/*
 * Orders product-set codes in place. It first does a stable sort by the first character of each
 * code. It then moves entries whose item id list is empty, per ListUtils.isEmpty, to the end in
 * their existing order, and returns the same list it was given.
 */
package com.brivonix.sgh.mvp.ui.pay;

import com.brivonix.sgh.mvp.bean.pay.newpay.NewOrderInfo;
import com.app.util.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ProductSetCodeSorter {

    // 比较器的实现
    private static int compareByFirstChar(NewOrderInfo.ProductSetCodeDTO p1, NewOrderInfo.ProductSetCodeDTO p2) {
        // 获取当前产品编码的字符数组
        char[] chars1 = p1.getProductSetCode().toCharArray();
        // 获取另一个产品编码的字符数组
        char[] chars2 = p2.getProductSetCode().toCharArray();
        // 比较两个产品编码的第一个字符
        return Integer.compare(chars1[0], chars2[0]);
    }

    /**
     * Example: the input B1 (items), A2 (none), A1 (items) sorts to A2, A1, B1, since only first
     * characters are compared; moving A2 then gives A1, B1, A2. Every code must be non-null with
     * at least one character, and the list must support removal through its iterator.
     */
    public static List<NewOrderInfo.ProductSetCodeDTO> sortProductSetCodes(List<NewOrderInfo.ProductSetCodeDTO> productSetCodes) {
        // 使用Collections.sort方法按照首字母升序排序
        Collections.sort(productSetCodes, (p1, p2) -> compareByFirstChar(p1, p2));

        // 创建一个新的列表来保存需要移到末尾的元素
        List<NewOrderInfo.ProductSetCodeDTO> itemsToMoveToEnd = new ArrayList<>();

        // 取出所有需要移到末尾的元素
        Iterator<NewOrderInfo.ProductSetCodeDTO> iterator = productSetCodes.iterator();
        while (iterator.hasNext()) {
            NewOrderInfo.ProductSetCodeDTO p = iterator.next();
            if (ListUtils.isEmpty(p.getItemId())) {
                itemsToMoveToEnd.add(p);
                iterator.remove();
            }
        }


        // 将这些元素添加到列表的末尾
        productSetCodes.addAll(itemsToMoveToEnd);

        return productSetCodes;
    }
}
