/*
 * Holds three average prices (overall, rent and sell) for one country in a nested CountryBean,
 * with plain getters and setters and no Serializable.
 */
package com.obtatix.zhuangjiacrm.bean;

public class CountryAvgPriceEntity {

    /**
     * country
     */

    private CountryBean country;

    /**
     * Returns null until setCountry is called or a mapper fills the field.
     */
    public CountryBean getCountry() {
        return country;
    }

    public void setCountry(CountryBean country) {
        this.country = country;
    }

    /**
     * The prices are primitive ints: whole numbers only, 0 until set, so a missing price cannot be
     * told apart from a real price of 0.
     */
    public static class CountryBean {
        /**
         * avgPrice
         * rentAvgPrice
         * sellAvgPrice
         */

        private int avgPrice;
        private int rentAvgPrice;
        private int sellAvgPrice;

        public int getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(int avgPrice) {
            this.avgPrice = avgPrice;
        }

        public int getRentAvgPrice() {
            return rentAvgPrice;
        }

        public void setRentAvgPrice(int rentAvgPrice) {
            this.rentAvgPrice = rentAvgPrice;
        }

        public int getSellAvgPrice() {
            return sellAvgPrice;
        }

        public void setSellAvgPrice(int sellAvgPrice) {
            this.sellAvgPrice = sellAvgPrice;
        }
    }
}
