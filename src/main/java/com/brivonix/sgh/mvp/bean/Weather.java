/*
 * Serializable weather response nested three levels deep: Weather holds Data, Data holds Observe,
 * and Observe carries the text condition and temperature that callers reach by walking down the
 * chain.
 */
package com.brivonix.sgh.mvp.bean;

import java.io.Serializable;

public class Weather implements Serializable {
    private Data data;

    /**
     * Any level can be null when it is absent, so check getData() and then getObserve() before
     * reading the strings.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private Observe observe; // 实况天气

        public Observe getObserve() {
            return observe;
        }

        public void setObserve(Observe observe) {
            this.observe = observe;
        }
    }

    public static class Observe implements Serializable {
        private String weather; // 天气描述
        /**
         * Kept as a String, so any numeric use needs parsing by the caller.
         */
        private String degree;  // 温度

        public String getDegree() {
            return degree;
        }

        public String getWeather() {
            return weather;
        }

        public void setDegree(String degree) {
            this.degree = degree;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }
    }
}
