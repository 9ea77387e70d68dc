/*
 * Supplies the executor Spring uses for @Async methods: a cached thread pool whose thread names
 * come from a format returned by GrpcConfiguration.decodeString, wrapped as a Spring TaskExecutor.
 */
package io.obrelia.axondb;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.springframework.context.annotation.Configuration;
import org.springframework.core.task.TaskExecutor;
import org.springframework.core.task.support.TaskExecutorAdapter;
import org.springframework.scheduling.annotation.AsyncConfigurerSupport;

/**
 * Configuration for Async execution.
 */
@Configuration
public class AsyncConfiguration extends AsyncConfigurerSupport {
    @Override
    public Executor getAsyncExecutor() {
        ThreadFactory threadFactory = new ThreadFactoryBuilder().setNameFormat(GrpcConfiguration.decodeString("")).build();
        // A cached pool creates threads on demand and reuses idle ones, so nothing here caps the
        // number of async tasks running at once.
        ExecutorService executorService = Executors.newCachedThreadPool(threadFactory);
        TaskExecutor taskExecutor = new TaskExecutorAdapter(executorService);
        return taskExecutor;
    }
}
