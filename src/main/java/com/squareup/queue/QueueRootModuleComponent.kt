package com.squareup.queue

/** What the queue's classes ask of the app component. */
interface QueueRootModuleComponent : QueueService.Component
