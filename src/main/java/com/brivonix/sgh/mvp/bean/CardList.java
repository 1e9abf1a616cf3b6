/*
 * Groups a card count with two lists: cardItems, which describes each fund item as a CardType, and
 * cards, which holds each bound Card. count is a separate primitive int that nothing checks
 * against the list sizes. In the sample it is 3, and cards holds 3 entries.
 */
package com.brivonix.sgh.mvp.bean;

import java.util.List;

public class CardList {

    /**
     * count : 3
     * cardItems : [{"itemId":1,"itemName":"住房公积金","cartBgColor":"#115FBF","bindUnActiveTxt":"在线申请银联云闪付港澳地区专属储蓄卡，享住房公积金账户余额金额等与您卡内资金同等消费权益。同时享用卡内资金带来的境外消费返现优惠、跨币种消费零手续费、全球100余个区域保险保障权益。"}]
     * cards : [{"bindStatus":"","companyId":1,"itemId":1,"itemName":"住房公积金","amount":121,"bindTime":1669428177,"cardExchange":"NONE","backgroundJumpUrl":"","offlineMerchantUrl":"","cardStyle":"VISA","fundType":"CDFZFC","prodNo":"SGH0000000_NONE","guideText":"立即充值","guideTextType":1},{"bindStatus":"","companyId":3,"itemId":1,"itemName":"住房公积金","amount":2000,"bindTime":1669287813,"cardExchange":"NONE","backgroundJumpUrl":"","offlineMerchantUrl":"","cardStyle":"VISA","fundType":"CDFZFC","prodNo":"SGH0000000_NONE","guideText":"立即充值","guideTextType":1},{"bindStatus":"","companyId":1,"itemId":1,"itemName":"住房公积金","amount":0,"bindTime":1669190740,"cardExchange":"NONE","shopUrl":"","backgroundJumpUrl":"","offlineMerchantUrl":"","cardStyle":"VISA","fundType":"CMBCS","prodNo":"SGH0000000_NONE","guideText":"立即充值","guideTextType":1}]
     */

    private int count;
    /**
     * In the sample, the single cardItems entry and all three cards share itemId 1, so several
     * cards can fall under one item.
     */
    private List<CardType> cardItems;
    private List<Card> cards;

    public List<CardType> getCardItems() {
        return cardItems;
    }

    public List<Card> getCards() {
        return cards;
    }

    /**
     * Returns the stored count, which reads 0 when the key is absent.
     */
    public int getCount() {
        return count;
    }

    public void setCardItems(List<CardType> cardItems) {
        this.cardItems = cardItems;
    }

    public void setCards(List<Card> cards) {
        this.cards = cards;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
