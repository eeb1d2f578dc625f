package com.calculator.error;

/**
 * 计算异常类
 */
public class CalculatorException extends Exception {
}
