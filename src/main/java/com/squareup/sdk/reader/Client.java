/*
 * Holds three public string constants for the reader SDK; CLIENT_ID is read by
 * ReaderSdkAppComponent.Module.applicationId to supply the @ReaderSdkApplicationId string, and
 * BIN_ID and WBID are exposed the same way.
 */
package com.squareup.sdk.reader;

/**
 * The fields are compile-time constants, so any class reading them gets the value copied in when
 * it is compiled and must be rebuilt if a value changes.
 */
public class Client {
    /**
     * Reader SDK's BIN_ID
     */
    public static final String BIN_ID = "YOUR_BIN_ID";

    /**
     * The client ID of SDK
     */
    public static final String CLIENT_ID = "YOUR_CLIENT_ID";

    /**
     * Reader SDK's WBID
     */
    public static final String WBID = "IzonOoTi+ks6Ms1fsY7SQocvj4IvRH06QZIO9edNazhZhg+NQXM78r1hADIy2XziMhGgq0kPUEEibkEMcBLPoLofQRO9w3b4Im5BDHASz6C6H0ETvcN2+NIXpCJywSSXiaPMsvwqfy6LJ45LWUG0EmwNSfSp12PI2oko71MDd2yBYS9ze/z5ttqJKO9TA3dsgWEvc3v8+bagH74+FiYrQ1itMeFQqLzOnO3c5QOXkLdzIMgSGEpC4UP0jP8BUmEMO1hIpyx88gCD1mbPwVCl/XtyBAtsijU8M/EqiIOVIICIB4wx7c7OXKoCKURoNtSLLedXR/hZV2y7+jx2IqoVmQAhK7TqtNbce1hSgeLomaBAxzsMqu7/MToyzV+xjtJChy+Pgi9EfTo8yAdwmVQORdW2yxpUzmd3RPD2bFfBVrMZrO5eEV6/LyJuQQxwEs+guh9BE73DdvgibkEMcBLPoLofQRO9w3b4Iweft9EiNDaYCIUnCJL9oUYbs+NKTZOP40ZIjDSEgPTaiSjvUwN3bIFhL3N7/Pm22oko71MDd2yBYS9ze/z5tt1Ft7toP04+1J31dkUV4EtlfCq7Zo+65lidhudAG62PQ/SM/wFSYQw7WEinLHzyAIPWZs/BUKX9e3IEC2yKNTzC4REdIHYwIZmsxaQZdkzTZz4U7Hs68xairFY/ZQq0ULv6PHYiqhWZACErtOq01tx7WFKB4uiZoEDHOwyq7v8xc/xfjDMg1X9zcs5imyaKtHpj6AZn/lqyRl2nMhAH+E8=";
}
