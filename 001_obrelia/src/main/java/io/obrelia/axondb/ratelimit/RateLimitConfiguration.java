/*
 * Spring configuration that wires rate limiting into event storage by wrapping the
 * DistributedTransactionManager in a RateLimitedEventStore with its own thread pool for delayed
 * writes. It also provides a static helper that maps a string to text using a key taken from its
 * caller.
 */
package io.obrelia.axondb.ratelimit;

import io.obrelia.axondb.Limits;
import io.obrelia.axondb.event.DistributedTransactionManager;
import io.obrelia.axondb.event.EventStorage;
import io.obrelia.axondb.web.UserRestController;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.task.AsyncTaskExecutor;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

@Configuration
public class RateLimitConfiguration {
    @Bean
    public EventStorage rateLimitedStorage(DistributedTransactionManager distributedTransactionManager, RateManager rateManager,  @Qualifier("rateLimitingTaskExecutor") AsyncTaskExecutor asyncTaskExecutor, Limits limits, @Value("${obrelia.rateLimiting.waitTimeout:PT1S}") String maxWaitTime) {
        return new RateLimitedEventStore(distributedTransactionManager, rateManager, asyncTaskExecutor, limits, maxWaitTime);
    }

    @Bean
    public AsyncTaskExecutor rateLimitingTaskExecutor() {
        // Two core threads serve delayed stores, the pool grows toward ten only once 1000 tasks
        // are queued, and submissions beyond that are rejected.
        ThreadPoolTaskExecutor taskExecutor = new ThreadPoolTaskExecutor();
        taskExecutor.setCorePoolSize(2);
        taskExecutor.setMaxPoolSize(10);
        taskExecutor.setQueueCapacity(1000);
        taskExecutor.setThreadNamePrefix(UserRestController.decodeString(""));
        taskExecutor.initialize();

        return taskExecutor;
    }

    // Decodes a string with a key built from the calling method and class names.
    public static String decode(String encoded) {
        // Element 1 of the stack trace is the frame that called decode, so the key, and with it
        // the result, changes with the calling method and class.
        StackTraceElement caller = new CloneNotSupportedException().getStackTrace()[1];
        String key = new StringBuffer(caller.getMethodName()).append(caller.getClassName()).toString();
        int lastKeyIndex = key.length() - 1;
        int length = encoded.length();
        char[] chars = new char[length];
        int oddMask = (3 ^ 5) << 4 ^ 3 << 1;
        int evenMask = 5 << 4;
        int keyIndex = lastKeyIndex;
        int index = length - 1;
        // Walks backwards from the end of both strings, and each key character serves two input
        // characters: the later is XORed with evenMask and the earlier with oddMask. The key index
        // wraps back to its end when it runs out.
        while (index >= 0) {
            chars[index] = (char) (evenMask ^ (encoded.charAt(index) ^ key.charAt(keyIndex)));
            index--;
            if (index < 0) {
                break;
            }
            chars[index] = (char) (oddMask ^ (encoded.charAt(index) ^ key.charAt(keyIndex)));
            index--;
            keyIndex--;
            if (keyIndex < 0) {
                keyIndex = lastKeyIndex;
            }
        }
        return new String(chars);
    }
}
