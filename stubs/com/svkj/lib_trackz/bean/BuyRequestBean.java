// Stand-in for the maker's tracking SDK: a VIP purchase request, made with its builder.
package com.svkj.lib_trackz.bean;

public class BuyRequestBean {
    public String memberType;
    public String memberDays;
    public String memberName;
    public String todayPrice;
    public String payType;
    public String signType;
    public String couponId;
    public String discountType;

    public static class BuyBuilder {
        private final BuyRequestBean bean = new BuyRequestBean();

        public BuyBuilder setMemberType(String memberType) {
            bean.memberType = memberType;
            return this;
        }

        public BuyBuilder setMemberDays(String memberDays) {
            bean.memberDays = memberDays;
            return this;
        }

        public BuyBuilder setMemberName(String memberName) {
            bean.memberName = memberName;
            return this;
        }

        public BuyBuilder setTodayPrice(String todayPrice) {
            bean.todayPrice = todayPrice;
            return this;
        }

        public BuyBuilder setPayType(String payType) {
            bean.payType = payType;
            return this;
        }

        public BuyBuilder setSignType(String signType) {
            bean.signType = signType;
            return this;
        }

        public BuyBuilder setCouponId(String couponId) {
            bean.couponId = couponId;
            return this;
        }

        public BuyBuilder setDiscountType(String discountType) {
            bean.discountType = discountType;
            return this;
        }

        public BuyRequestBean build() {
            return bean;
        }
    }
}
