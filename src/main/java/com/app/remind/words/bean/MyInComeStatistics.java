/*
 * Holds four income money figures, all as strings, so any sum or comparison needs parsing first.
 * No method relates balance, check_cash, total_money and withdrawal_cash to each other; for
 * example, balance need not equal total_money minus withdrawal_cash.
 */
package com.app.remind.words.bean;

public class MyInComeStatistics {

    private String balance;
    private String check_cash;
    private String total_money;
    private String withdrawal_cash;

    public String getBalance() {
        return balance;
    }

    public String getCheck_cash() {
        return check_cash;
    }

    public String getTotal_money() {
        return total_money;
    }

    public String getWithdrawal_cash() {
        return withdrawal_cash;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCheck_cash(String check_cash) {
        this.check_cash = check_cash;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public void setWithdrawal_cash(String withdrawal_cash) {
        this.withdrawal_cash = withdrawal_cash;
    }
}
