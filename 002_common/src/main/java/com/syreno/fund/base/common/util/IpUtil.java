/*
 * Finds this host's site-local address, reduces an address to its last dotted segment for use as a
 * node number, and tests addresses against prefix rules. hostIp scans the network interfaces;
 * HOST_IP caches its result at class load, while each argument-free ipDigit8 call repeats the
 * scan. ipMatch turns both sides into 32-bit numbers with calIp and compares their leading bits.
 */
package com.syreno.fund.base.common.util;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ip工具类
 *
 */
public class IpUtil {

    private static final Logger log = LoggerFactory.getLogger(IpUtil.class);

    /**
     * 本机的ip
     */
    public static final String HOST_IP = hostIp();
    /**
     * 最大id位数32位
     */
    private static final int MAX_ID_DIGIT = 32;
    /**
     * 总的最大id位数
     */
    private static final int ALL_MAX_ID_DIGIT = 1024;
    /**
     * 随机数
     */
    private static final Random RANDOM = new SecureRandom();

    private IpUtil(){
        throw new BusinessException(ExceptionType.UTIL_CLASS_FORBID_CONSTRUCT);
    }

    /**
     * 获取本机上的ip
     * @return ip
     */
    public static String hostIp(){
        // Insertion order is kept so that, without eth0, the first interface enumerated wins; the
        // break below stores only the first qualifying address of each interface.
        Map<String, String> ipMap = new LinkedHashMap<>();
        try{
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface networkInterface = en.nextElement();
                Enumeration<InetAddress> enumIpAddr = networkInterface.getInetAddresses();
                while(enumIpAddr.hasMoreElements()){
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if(!inetAddress.isLoopbackAddress() &&
                            !inetAddress.isLinkLocalAddress() &&
                            inetAddress.isSiteLocalAddress() ){
                        ipMap.put(networkInterface.getName(), inetAddress.getHostAddress());
                        break;
                    }
                }
            }
        }catch (SocketException e){
            // A scan failure is logged, and whatever was collected before it is still used.
            log.warn("get host ip error", e);
        }

        String defaultKey = "eth0";
        //如果没有值，返回默认的值
        if(ipMap.isEmpty()){
            // With no site-local address found, the loopback text is returned.
            return "127.0.0.1";
        }

        //如果包含eth0，返回eth0的值
        if(ipMap.containsKey(defaultKey)){
            return ipMap.get(defaultKey);
        }

        return ipMap.values().stream().findFirst().get();
    }

    /**
     * 获取ip的数字串
     * @return 数字串
     */
    public static int ipDigit8(){
        return ipDigit8(hostIp());
    }

    /**
     * 获取ip的数字串并且取前最后一段的ip数字串
     * @param ip ip
     * @return 数字串
     */
    public static int ipDigit8(String ip){
        String spotPattern = "\\.";
        // The limit -1 keeps a trailing empty segment, which then fails to parse. Only the last
        // segment is parsed, so an address ending in .37 yields 37, while an unparsable one such
        // as an IPv6 text yields a random value from 0 to 1023.
        String[] ipArr = ip.split(spotPattern, -1);
        try{
            //只取最后一段作为唯一标识
            return Integer.parseInt(Stream.of(ipArr).skip(Math.max(ipArr.length - 1, 0)).collect(Collectors.joining()));
        } catch(NumberFormatException e){
            //如果无法转换数字，生成随机数
            return RANDOM.nextInt(ALL_MAX_ID_DIGIT);
        }
    }

    /**
     * ip模式匹配
     * @param ip 需要判定的ip
     * @param ipMatcherArr ipMatcher的数组
     * @return true:匹配;false:不匹配
     */
    public static boolean ipMatch(String ip, String... ipMatcherArr){
        return ipMatch(ip, Arrays.asList(ipMatcherArr));
    }

    /**
     * ip模式匹配
     * @param ip 需要判定的ip
     * @param ipMatcherArr ipMatcher的数组
     * @return true:匹配;false:不匹配
     */
    public static boolean ipMatch(String ip, List<String> ipMatcherArr){
        //没有数组包含
        if(null == ipMatcherArr || ipMatcherArr.size()==0){
            // A null or empty rule list places no restriction and matches every address.
            return true;
        }

        boolean match = false;
        for(String ipMatcher : ipMatcherArr){
            String[] ipMatcherAll = ipMatcher.split("/");
            // A rule is either base or base/prefix: without a prefix all 32 bits must match, and
            // with /16 only the top 16.
            int digit = ipMatcherAll.length>1?Integer.parseInt(ipMatcherAll[1]):MAX_ID_DIGIT;

            long ipNum = calIp(ip);
            long ipNum1 = calIp(ipMatcherAll[0]);

            // temp starts at bit 31 and moves one bit right per round for prefix rounds, stopping
            // at the first differing bit; the outer loop stops at the first matching rule.
            for (long temp = 1L << 31; digit-- >0; temp >>= 1) {
                match = (temp & ipNum) == (temp & ipNum1);
                if(!match){
                    break;
                }
            }
            if(match){
                break;
            }
        }
        return match;

    }

    private static long calIp(String ip){
        int count = 3;
        String spotPattern = "\\.";
        long ipNum = 0L;
        String[] ss = ip.split(spotPattern);
        for(String s: ss){
            try {
                // Segments are shifted by 24, 16, 8 and 0 bits in order, so a.b.c.d becomes a*2^24
                // + b*2^16 + c*2^8 + d; any non-numeric segment makes the whole value 0.
                ipNum = ipNum + (Long.parseLong(s) << 8 * count--);
            } catch (NumberFormatException e) {
                return 0L;
            }
        }
        return ipNum;
    }


}
