/*
 * Holds four string values: crudeName, lastPrice, tradeTime and fluctuationValue, each with a
 * plain getter and setter. The price and fluctuation values are strings, so callers must parse
 * them to get numbers.
 */
package com.os.mos.bean;

public class CrudeInfo {
    private  String crudeName;
    private String lastPrice;
    private String tradeTime;

    public String getFluctuationValue() {
        return fluctuationValue;
    }

    public void setFluctuationValue(String fluctuationValue) {
        this.fluctuationValue = fluctuationValue;
    }

    /**
     * Declared after its own accessors; where a field is declared inside the class has no effect
     * on behaviour.
     */
    private String fluctuationValue;
    public String getCrudeName() {
        return crudeName;
    }

    public void setCrudeName(String crudeName) {
        this.crudeName = crudeName;
    }

    public String getLastPrice() {
        return lastPrice;
    }

    public void setLastPrice(String lastPrice) {
        this.lastPrice = lastPrice;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }
}
